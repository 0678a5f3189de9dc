/*
 * Posts forms through RequestCall with a recording StringCallback, then checks what the stub
 * server got, what the callback received and on which thread. post builds a MultipartRequest,
 * executes it and pumps the main looper through waitFor until a response or an error arrives, so
 * each test can assert right after it returns. Requests name a fixed https host, and the
 * app.server property decides where they go. The last test shows that only the host part is
 * replaced, while path and query stay. Tests that change app.server restore the shared server's
 * URL in finally.
 */
package net;

import android.os.Looper;

import org.junit.Test;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.http.HttpPlatform;
import app.http.callback.StringCallback;
import app.http.model.FileInput;
import app.http.request.MultipartRequest;
import app.http.request.ProgressRequestBody;
import app.http.request.RequestCall;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stub.server.StubServer;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's form-post helper (app.http) against the stub server, and the server setting. */
public class RequestCallTest extends AppTest {
    /** Keeps what reaches the callback, and whether each call came on the main thread. */
    static final class Recorder extends StringCallback {
        /**
         * Kept from onBeforeRequest so the test can inspect the built request body once the call
         * is done.
         */
        Request sent;
        Object response;
        Exception error;
        /**
         * Stays -1 until onResponse stores the id, which shows the id given to MultipartRequest
         * reaches the callback.
         */
        int id = -1;
        /**
         * Starts true and is ANDed on every callback, so a single callback off the main looper
         * leaves it false.
         */
        boolean onMain = true;

        @Override
        public void onBeforeRequest(Request request, int id) {
            sent = request;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            error = e;
        }

        @Override
        public void onResponse(Object response, int id) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            this.id = id;
            this.response = response;
        }
    }

    private static Recorder post(String url, Map<String, String> params, List<FileInput> files, int id) {
        Recorder callback = new Recorder();
        // execute returns before the reply. waitFor then runs the main looper until the callback
        // holds a response or an error, and fails after its timeout otherwise.
        new RequestCall(new MultipartRequest(url, null, params, null, files, id)).execute(callback);
        waitFor("callback of " + url, () -> callback.response != null || callback.error != null);
        return callback;
    }

    private static Map<String, String> phone(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        return params;
    }

    @Test
    public void formPostAnswersItsBodyOnTheMainThread() {
        // Aimed at the example host, the request still reaches the stub because app.server points
        // there.
        Recorder callback = post("https://api.example/api/user/captchaUser", phone("13900000311"), new ArrayList<>(), 7);
        assertNull(callback.error);
        assertTrue((String) callback.response, ((String) callback.response).contains("验证码已发送"));
        assertEquals(7, callback.id);
        assertTrue(callback.onMain);
        StubServer.Request got = server.lastRequest("/api/user/captchaUser");
        assertEquals("POST", got.method);
        // Without files the body is a plain URL-encoded form, not multipart.
        assertEquals("phone=13900000311", got.body);
        assertTrue(server.api.captchaFor("13900000311") != null);
    }

    @Test
    public void fileGoesAsMultipartThroughProgressRequestBody() throws Exception {
        File file = File.createTempFile("avatar", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "头像数据".getBytes(StandardCharsets.UTF_8));
        // One file switches the body to multipart. The part named image carries the file's bytes,
        // which the stub lists as a form value.
        Recorder callback = post("https://api.example/api/user/captchaUser", phone("13900000312"),
                Collections.singletonList(new FileInput("image", "avatar.txt", file)), 0);
        assertTrue(String.valueOf(callback.response).contains("验证码已发送"));
        StubServer.Request got = server.lastRequest("/api/user/captchaUser");
        assertTrue(got.headers.get("content-type").startsWith("multipart/form-data"));
        assertEquals("13900000312", got.form.get("phone"));
        assertEquals("头像数据", got.form.get("image"));
        // The counting sink saw exactly contentLength bytes, so the whole body was written through
        // the ProgressRequestBody.
        ProgressRequestBody body = (ProgressRequestBody) callback.sent.body();
        assertEquals(body.contentLength(), body.countingSink.bytesWritten);
    }

    @Test
    public void refusedConnectionAndErrorStatusArriveInOnError() throws Exception {
        // The stub has no route for this path, so it answers 404. That reaches onError with this
        // message, and a null files list is accepted.
        Recorder missing = post("https://api.example/api/none", phone("13900000313"), null, 0);
        assertEquals("request failed, response's code is: 404", missing.error.getMessage());
        assertTrue(missing.onMain);

        // The socket binds a free loopback port and is closed at once, leaving a port with nothing
        // listening, so the next connection is refused.
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        System.setProperty("app.server", "http://127.0.0.1:" + port);
        try {
            Recorder refused = post("https://api.example/api/user/captchaUser", phone("13900000313"), null, 0);
            // The connect failure arrives in onError as the ConnectException itself, still on the
            // main thread.
            assertTrue(String.valueOf(refused.error), refused.error instanceof java.net.ConnectException);
            assertNull(refused.response);
            assertTrue(refused.onMain);
        } finally {
            System.setProperty("app.server", server.baseUrl());
        }
    }

    @Test
    public void serverSettingMovesOnlyTheHost() throws Exception {
        List<String> sent = new ArrayList<>();
        // The interceptor is added after the platform client's own interceptors, so it sees the
        // URL as rewritten. It answers an empty 200 itself, so nothing goes on the network.
        OkHttpClient client = HttpPlatform.getInstance().okHttpClient.newBuilder().addInterceptor(chain -> {
            sent.add(chain.request().url().toString());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create("", (MediaType) null)).build();
        }).build();
        Request request = new Request.Builder().url("https://api.example/api/user/ziXun?page=2").build();
        client.newCall(request).execute().close();
        // The same client now keeps the original host, so the rewrite reads app.server on each
        // call rather than once when the client was built.
        System.clearProperty("app.server");
        try {
            client.newCall(request).execute().close();
        } finally {
            System.setProperty("app.server", server.baseUrl());
        }
        assertEquals(server.baseUrl() + "/api/user/ziXun?page=2", sent.get(0));
        assertEquals("https://api.example/api/user/ziXun?page=2", sent.get(1));
    }
}
