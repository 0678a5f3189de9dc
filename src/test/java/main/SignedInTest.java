/*
 * Signs a user in through the app's own network calls and stores the token as login does; it also
 * waits for the next started screen. call runs a suspend function to completion on the test
 * thread. signIn uses call to request a captcha, reads the captcha from the stub server, and then
 * logs in.
 */
package main;

import android.content.Intent;

import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.date.bean.Token;
import com.example.businessvideotwo.net.ApiService;

import org.robolectric.RuntimeEnvironment;

import app.net.NetService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import support.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** The main area's tests start signed in: a user of the stub server whose token is stored as login stores it. */
abstract class SignedInTest extends AppTest {
    /**
     * runBlocking supplies the continuation the suspend function takes and blocks until the
     * function returns its result.
     */
    private static Object call(Function1<Continuation<Object>, Object> suspend) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> suspend.invoke((Continuation<Object>) c));
    }

    @SuppressWarnings("unchecked")
    static String signIn(String phone) throws Exception {
        call(c -> NetService.INSTANCE.getCaptcha(phone, c));
        String captcha = server.api.captchaFor(phone);
        // The other login arguments are left empty.
        String token = ((ApiService.PostResponse<Token>) call(c -> NetService.INSTANCE.login("", phone, captcha, "", "", "", "", c))).getData().getToken();
        EApplication.getInstance().preferences.put("token", token);
        return token;
    }

    /** The next screen the app starts, waiting for it. */
    static Intent nextStarted() {
        // A one-slot array lets the lambda hand out the intent it consumed while waiting.
        Intent[] next = new Intent[1];
        waitFor("next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
