package stub.server;

// Stands in for the app's servers (its API on api.service.example / api.example / app.example, the
// one-tap vendor's config server, the carrier app-info server): a small HTTP server on the JDK's
// com.sun.net.httpserver that routes each exact path to a route of ApiRoutes or CarrierRoutes.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String JSON = "application/json; charset=utf-8";

    /** Answers one request with a JSON body (HTTP 200). */
    public interface Route {
        String answer(Request request) throws Exception;
    }

    /** One request: header names lower-case; form holds the urlencoded or multipart fields. */
    public static final class Request {
        public final String method, path, body;
        public final Map<String, String> query, form, headers;

        Request(String method, String path, String body, Map<String, String> query,
                Map<String, String> form, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = query;
            this.form = form;
            this.headers = headers;
        }
    }

    /** Thrown by a route to answer with another HTTP status. */
    public static final class HttpError extends Exception {
        public final int status;
        public final String body;

        public HttpError(int status, String body) {
            super(status + " " + body);
            this.status = status;
            this.body = body;
        }
    }

    private interface BytesRoute {
        byte[] answer(Request request) throws Exception;
    }

    private static final class Entry {
        final String contentType;
        final BytesRoute route;

        Entry(String contentType, BytesRoute route) {
            this.contentType = contentType;
            this.route = route;
        }
    }

    private final Map<String, Entry> routes = new ConcurrentHashMap<>();
    private final Map<String, Request> lastRequests = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** The app's API and its state (users, captchas, likes, orders...). */
    public final ApiRoutes api;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        api = new ApiRoutes(this);
    }

    /** Routes an exact path to a route answering JSON. */
    public void route(String path, Route route) {
        route(path, JSON, route);
    }

    /** Routes an exact path to a route answering text of the given content type. */
    public void route(String path, String contentType, Route route) {
        routes.put(path, new Entry(contentType, request -> route.answer(request).getBytes(StandardCharsets.UTF_8)));
    }

    /** Routes an exact path to fixed bytes (an image). */
    public void bytes(String path, String contentType, byte[] body) {
        routes.put(path, new Entry(contentType, request -> body));
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            StubServer stubServer = new StubServer(port);
            stubServer.api.register();
            CarrierRoutes.register(stubServer);
            stubServer.server.start();
            return stubServer;
        } catch (IOException e) {
            throw new IllegalStateException("stub server on port " + port, e);
        }
    }

    /** The last request that reached this path, or null. */
    public Request lastRequest(String path) {
        return lastRequests.get(path);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer stubServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + stubServer.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String contentType = JSON;
        byte[] answer;
        try {
            Request request = read(exchange);
            lastRequests.put(request.path, request);
            Entry entry = routes.get(request.path);
            if (entry == null) {
                throw new HttpError(404, "{\"code\":404,\"msg\":\"no route " + request.path + "\"}");
            }
            contentType = entry.contentType;
            answer = entry.route.answer(request);
        } catch (HttpError e) {
            status = e.status;
            contentType = JSON;
            answer = e.body.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            contentType = "text/plain; charset=utf-8";
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        String contentType = headers.getOrDefault("content-type", "");
        Map<String, String> form = new LinkedHashMap<>();
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(bytes, StandardCharsets.UTF_8), form);
        } else if (contentType.startsWith("multipart/form-data")) {
            multipart(bytes, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), form);
        }
        Map<String, String> query = new LinkedHashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), query);
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                new String(bytes, StandardCharsets.UTF_8), Collections.unmodifiableMap(query),
                Collections.unmodifiableMap(form), Collections.unmodifiableMap(headers));
    }

    private static void decode(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Reads each part's name and content; a file part keeps its content as text under its name. */
    private static void multipart(byte[] bytes, String boundary, Map<String, String> into) {
        // ISO-8859-1 maps each byte to one char, so the parts can be cut as text and turned back
        // into their bytes.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String partHeaders = part.substring(0, headerEnd);
            int nameAt = partHeaders.indexOf(" name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = partHeaders.substring(nameAt + 7, partHeaders.indexOf('"', nameAt + 7));
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            into.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
