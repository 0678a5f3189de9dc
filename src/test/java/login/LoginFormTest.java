/*
 * Drives the login screen through its view binding against the stub server and reads back what the
 * user would see: visibility, toasts, the view model's state and the stored token. Each test calls
 * start() first, because it sets the activity and view fields the other helpers use. sendCode
 * returns the captcha the server holds for a number, submitCode types a code and taps the same
 * login button, and token() reads the stored token. Phone numbers differ per test so that
 * server-side captchas do not mix.
 */
package login;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.binding.VerificationLoginBinding;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.AgreementActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The code form, register, the agreements and back, and the rules they rest on. */
public class LoginFormTest extends AppTest {
    private LoginActivity activity;
    private VerificationLoginBinding view;

    /** Starts the screen as the app does; with no SIM the one-tap request fails into the code form. */
    private void start() {
        // Marks the privacy dialog as already agreed; without this the screen opens that dialog
        // first.
        EApplication.getInstance().preferences.put("privacy", true);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        view = activity.binding;
        waitFor("the code form", () -> view.codeLayout.getVisibility() == View.VISIBLE);
    }

    /** Types the phone and taps the button; waits until the stub server holds the captcha and its reply is shown. */
    private String sendCode(String phone) {
        // Counted before the tap, so the wait below needs two toasts newer than this call rather
        // than toasts left over from earlier steps.
        int toasts = ShadowToast.shownToastCount();
        view.editPhoneNumber.setText(phone);
        view.loginButton.performClick();
        // A stored captcha is not enough, so the wait also needs the two new toasts. That way the
        // reply has reached the screen before the caller asserts on it.
        waitFor("captcha", () -> server.api.captchaFor(phone) != null && ShadowToast.shownToastCount() >= toasts + 2);
        return server.api.captchaFor(phone);
    }

    private void submitCode(String code) {
        view.codeView.getEditText().setText(code);
        view.loginButton.performClick();
    }

    private String token() {
        // The default is the empty string, so "not logged in" is asserted as equal to "".
        return EApplication.getInstance().preferences.get("token", "");
    }

    @Test
    public void smsCodeLogsIn() {
        start();
        String captcha = sendCode("13800004101");
        // The tip masks the fourth to seventh digits: 13800004101 shows 138, then four stars, then
        // 4101.
        assertEquals("验证码已发送至138****4101", view.tipView.getText().toString());
        assertEquals(View.GONE, view.editPhoneNumber.getVisibility());
        assertEquals(View.VISIBLE, view.codeView.getVisibility());
        // Idling 58 of the 60 seconds leaves a label of 0s to 2s. Two more seconds end the
        // countdown, and the label turns back to its request text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue("counting down", view.codeLabel.getText().toString().matches("[0-2]s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("重新获取", view.codeLabel.getText().toString());

        // Picks a code that surely differs from the real one: 111111 when the captcha is 000000,
        // and 000000 otherwise.
        submitCode(captcha.equals("000000") ? "111111" : "000000");
        waitFor("server message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());

        submitCode(captcha);
        waitFor("token", () -> !token().isEmpty());
        // A successful code login also stores check as "1", starts the main screen and finishes
        // this one.
        assertEquals("1", EApplication.getInstance().preferences.get("check", ""));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerEndsOnChooserWithoutToken() {
        start();
        // A code is sent in login mode first, so switching to register must reset the form to the
        // number step.
        sendCode("13800004106");
        view.backView.performClick();
        view.changeRegisterButton.performClick();
        assertEquals("注册", view.loginButton.getText().toString());
        assertEquals("register starts at the number step", View.VISIBLE, view.editPhoneNumber.getVisibility());
        assertFalse(activity.isReady);
        // Registering ends on the chooser, state 0, with no token stored, unlike a login.
        submitCode(sendCode("13800004102"));
        waitFor("registered", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, view.chooserLayout.getVisibility());
        assertEquals(View.GONE, view.codeLayout.getVisibility());
        assertEquals(0, activity.getViewModel().state);
        assertEquals("", token());
    }

    /** The code label brings back the number step: after registering, and after the countdown, a new code logs in. */
    @Test
    public void codeLabelBringsBackTheNumberStep() {
        start();
        view.backView.performClick();
        view.changeRegisterButton.performClick();
        submitCode(sendCode("13800004105"));
        waitFor("registered", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // After registering, switching to login starts at the number step. Tapping the code label
        // keeps it there with the tip hidden.
        view.changeLoginButton.performClick();
        assertEquals(View.VISIBLE, view.editPhoneNumber.getVisibility());
        assertFalse(activity.isReady);
        view.codeLabel.performClick();
        assertEquals(View.VISIBLE, view.editPhoneNumber.getVisibility());
        assertEquals(View.GONE, view.tipView.getVisibility());
        String first = sendCode("13800004105");

        // The full 60 seconds pass, so the label is clickable again and leads back to the number
        // step for a second request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", view.codeLabel.getText().toString());
        view.codeLabel.performClick();
        view.editPhoneNumber.setText("13800004105");
        view.loginButton.performClick();
        // Waits for a captcha that differs from the first one, which shows the server issued a new
        // code before it is submitted.
        waitFor("a new captcha", () -> !first.equals(server.api.captchaFor("13800004105")));
        submitCode(server.api.captchaFor("13800004105"));
        waitFor("token", () -> !token().isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A login request that fails tells the user. */
    @Test
    public void failedLoginRequestIsShown() {
        start();
        // Ticks the agreement so that the one-tap request is actually sent.
        view.agreeRadio.performClick();
        // Points the app at an address where the request fails. The finally block restores it, so
        // the token check and later tests use the stub server again.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            view.oneTapLoginButton.performClick();
            waitFor("failure message", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("app.server", server.baseUrl());
        }
        assertEquals("", token());
    }

    @Test
    public void agreementTickFlipsAndLinksOpenAgreements() {
        start();
        view.agreeRadio.performClick();
        assertTrue(view.agreeRadio.isChecked());
        assertTrue(activity.getViewModel().isAgreed);
        view.agreeRadio.performClick();
        assertFalse(view.agreeRadio.isChecked());
        assertFalse(activity.getViewModel().isAgreed);

        Spanned text = (Spanned) view.agreementView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each row holds the link text, the agreement page title and the URL its WebView loads, in
        // the order the spans appear in the text.
        String[][] expected = {{"《用户协议》", "用户协议", "http://app.example/api/user/userXIeYi"},
                {"《隐私政策》", "隐私协议", "http://app.example/api/user/yinSiXIeYi"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(view.agreementView);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
            // Builds the agreement page from the started intent to check the title and URL that
            // intent carries.
            AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
            assertEquals(expected[i][1], page.binding.titleView.getText().toString());
            assertEquals(expected[i][2], shadowOf(page.binding.webView).getLastLoadedUrl());
        }
    }

    /** States: the one-tap failure form logs in (1), register is 2, login is 1, back returns to 0, then closes. */
    @Test
    public void switchesAndBackMoveBetweenStates() {
        start();
        assertEquals(1, activity.getViewModel().state);
        view.backView.performClick();
        assertEquals(0, activity.getViewModel().state);
        assertEquals(View.VISIBLE, view.chooserLayout.getVisibility());
        assertEquals(View.GONE, view.codeLayout.getVisibility());

        // The tick is set here so the next step can show that register clears it.
        view.agreeRadio.performClick();
        view.changeRegisterButton.performClick();
        assertEquals(2, activity.getViewModel().state);
        assertFalse("register clears the agreement", activity.getViewModel().isAgreed);
        assertEquals(View.VISIBLE, view.codeLayout.getVisibility());
        activity.onBackPressed();
        view.changeLoginButton.performClick();
        assertEquals(1, activity.getViewModel().state);
        assertEquals("登录", view.loginButton.getText().toString());
        assertEquals(View.VISIBLE, view.codeLayout.getVisibility());

        activity.onBackPressed();
        assertEquals(View.VISIBLE, view.chooserLayout.getVisibility());
        assertFalse(activity.isFinishing());
        // Back at the chooser finishes the activity; the previous back only left the code form.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneCheckRejectsAllButMobileNumbers() {
        start();
        // Tries four inputs: empty, starting with 12, ten digits, and a letter among eleven
        // characters. Each is refused before any request is sent, so the server holds no captcha
        // for it.
        for (String phone : new String[] {"", "12800004103", "1380000410", "1380000410a"}) {
            view.editPhoneNumber.setText(phone);
            view.loginButton.performClick();
            assertEquals(phone, "请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
            assertFalse(phone, activity.isReady);
            assertEquals(View.VISIBLE, view.editPhoneNumber.getVisibility());
            assertNull(phone, server.api.captchaFor(phone));
        }
    }

    @Test
    public void codeMustBeSixCharacters() {
        start();
        assertNotNull(sendCode("13800004104"));
        // Three blanks get the same message as empty input, while five characters get the
        // wrong-length message.
        for (String[] c : new String[][] {{"", "请输入验证码"}, {"   ", "请输入验证码"}, {"12345", "请输入正确验证码"}}) {
            submitCode(c[0]);
            assertEquals("[" + c[0] + "]", c[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", token());
    }
}
