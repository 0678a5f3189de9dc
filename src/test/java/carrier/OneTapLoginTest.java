/*
 * Runs the whole one-tap login flow under Robolectric against the CarrierRoutes stub, for each SIM
 * operator and for the failure paths. Each test puts in a SIM with startSdk, reads the SDK's init
 * result, then opens LoginActivity and follows where it goes. The flow ends in one of three
 * places: a login without the built-in page, the built-in OneLoginPageActivity, or the
 * verification-code form when set-up failed. The private helpers build activities from the next
 * started Intent, drive the built-in page, and confirm that a login stored a token and opened
 * MainActivity.
 */
package carrier;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.callenex.onelogin.sdk.client.SubSDK;
import com.callenex.onelogin.sdk.ui.AgreeMentActivity;
import com.callenex.onelogin.sdk.ui.OneLoginPageActivity;
import com.clzq.gopyjzzq.R;
import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmic.sso.sdk.AuthThemeConfig;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import app.carrier.CtSettingFactory;
import app.config.SdkConfig;
import app.login.carrier.CmHelper;
import app.login.config.LoginConfig;
import stub.server.CarrierRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OneTapLoginTest extends SdkTest {

    @Test
    public void setUpFetchesConfigAndFillsSdkConfig() {
        // A single config fetch for a SIM with operator code "46000" fills SdkConfig with both the
        // Cm app id and the Cu app key, not just the SIM operator's own credentials.
        startSdk("46000", "13800000101");
        assertEquals("true:一键登录初始化成功", result());
        assertEquals("0", LoginConfig.getInstance().model);
        assertEquals("300011861234", SdkConfig.getInstance().cmLoginAppId);
        assertEquals("e1f0e65926bbfdc9", SdkConfig.getInstance().cuLoginAppKey);
    }

    @Test
    public void badSignatureOrRefusedConfigFailsAndShowsCodeForm() {
        startSdk("46000", "13800000102");
        result();
        // Clearing only SdkConfig and then re-running the verify init with a wrong key makes that
        // init fail. LoginActivity then falls back to the code form.
        SdkConfig.instance = null;
        AnlSDK.initLogin(app, "ea300016", "not-the-key", anl);
        assertEquals("false:签名错误", result());
        LoginActivity unsigned = login();
        waitFor("the code form after a bad signature", () -> codeFormShown(unsigned));

        // resetStatics clears every singleton, so SubSDK.init starts fresh. With a wrong key, the
        // config reply is refused.
        resetStatics();
        SubSDK.init(app, EApplication.SUB_APP_ID, "not-the-key", sub);
        assertEquals("false:返回值失败", result());
        LoginActivity refused = login();
        waitFor("the code form after a refused config", () -> codeFormShown(refused));
    }

    @Test
    public void chinaMobileLogsInThroughTheAuthTheme() {
        startSdk("46000", "13800000201");
        result();
        // With a "46000" SIM on model "0", the login completes without the built-in page.
        // LoginActivity keeps the stub's token for that number as accessCode and finishes.
        LoginActivity activity = login();
        assertLoggedIn();
        assertEquals(token(1, "13800000201"), activity.accessCode);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unicomAndTelecomLogInOnTheBuiltInPage() {
        // SIMs with operator codes "46001" and "46003" both go through the built-in page, so one
        // loop runs the same steps for each.
        String[][] sims = {{"46001", "13000000301"}, {"46003", "13300000301"}};
        for (String[] sim : sims) {
            startSdk(sim[0], sim[1]);
            result();
            LoginActivity activity = login();
            OneLoginPageActivity page = page();
            assertEquals(sim[1], text(page, R.id.callenex_login_number));
            // Submitting with the box unchecked only shows a toast and does not log in.
            submit(page, false);
            assertEquals("请勾选服务协议框", ShadowToast.getTextOfLatestToast());

            // The agreement link starts AgreeMentActivity, which is built here from the Intent the
            // click started. The test then checks which URL its WebView last loaded.
            page.findViewById(R.id.callenex_login_agreement_primary1).performClick();
            AgreeMentActivity agreement = Robolectric.buildActivity(AgreeMentActivity.class, started()).setup().get();
            WebView web = agreement.findViewById(R.id.callenex_login_webview);
            assertEquals("https://www.mysubmail.com", shadowOf(web).getLastLoadedUrl());
            // Back finishes the page without logging in, so startOneLoginAuth is called to open a
            // fresh page for the real submit.
            page.findViewById(R.id.callenex_login_nav_back).performClick();
            assertTrue(page.isFinishing());

            activity.startOneLoginAuth();
            OneLoginPageActivity again = page();
            submit(again, true);
            assertLoggedIn();
            assertTrue(again.isFinishing());
        }
    }

    @Test
    public void modelOneUsesTheCarrierHelpers() {
        // Model "1" sends login through CmHelper and CuHelper. SdkTest's @After sets the model
        // back to "0".
        CarrierRoutes.setModel("1");
        startSdk("46000", "13800000401");
        assertEquals("true:CM one key config success", result());
        login();
        assertLoggedIn();
        assertEquals(token(1, "13800000401"), CmHelper.getInstance().token);

        startSdk("46001", "13000000401");
        assertEquals("true:CU one key config success", result());
        login();
        OneLoginPageActivity page = page();
        assertEquals("13000000401", text(page, R.id.callenex_login_number));
        submit(page, true);
        assertLoggedIn();
        assertTrue(page.isFinishing());

        // The "46003" SIM has no model-"1" path. Init fails, LoginActivity shows the code form,
        // and a later access-code request fails as well.
        startSdk("46003", "13300000401");
        assertEquals("false:no type one key config fail", result());
        LoginActivity telecom = login();
        waitFor("the code form", () -> codeFormShown(telecom));
        SubSDK.getLoginAccessCode(telecom, sub);
        assertEquals("false:通道参数配置错误，请联系SUBMAIL管理员", result());
    }

    @Test
    public void noSimShowsTheCodeForm() {
        // A null operator leaves the TelephonyManager untouched, and init reports that the
        // operator is unknown.
        startSdk(null, null);
        assertEquals("false:运营商类型未知，无法获取应用信息", result());
        LoginActivity activity = login();
        waitFor("the code form", () -> codeFormShown(activity));
        SubSDK.getLoginAccessCode(activity, sub);
        assertEquals("false:未知运营商，打开数据网络", result());
    }

    @Test
    public void sdkCallsWithNoCallerInTheAppWork() throws Exception {
        String[] sims = {"46000", "46001", "46003"};
        // Operator n uses sims[n - 1] and a number ending in n, so operator 2 uses "46001" and
        // phone "13300000602".
        for (int operator = 1; operator <= 3; operator++) {
            String phone = "1330000060" + operator;
            startSdk(sims[operator - 1], phone);
            result();
            assertEquals(operator, AnlSDK.curOperator(app));
            // The verify SDK is driven with the Application as its context, with no activity, and
            // its check code must equal the stub token for that SIM.
            AnlSDK.initVerify(app, "ea300016", "7d0e2f318bb0adfb", anl);
            assertEquals("true:本机号码校验初始化成功", result());
            AnlSDK.getCheckCode(app, anl);
            JSONObject check = success();
            assertEquals(operator, check.getInt("operator"));
            assertEquals(token(operator, phone), check.getString("checkCode"));
        }

        startSdk("46000", "13800000604");
        result();
        // getPhoneNumber needs a token first. It fails before getLoginToken and returns the SIM's
        // number after it.
        SubSDK.getPhoneNumber(app, sub);
        assertEquals("false:token为空", result());
        SubSDK.getLoginToken(app, new AuthThemeConfig.Builder().build(), sub);
        success();
        SubSDK.getPhoneNumber(app, sub);
        assertEquals("13800000604", success().getString("phone"));

        // AnlSDK.setTimeout(4000) yields a Ct setting with totalTimeout 8000, twice the value
        // given. SubSDK.setTimeout, by contrast, is stored exactly as given.
        AnlSDK.setTimeout(4000);
        assertEquals(8000, CtSettingFactory.getInstance().createSetting().totalTimeout);
        SubSDK.setTimeout(3000);
        assertEquals(3000, LoginConfig.getInstance().timeout);
        // isShowLog(true) turns on both LoginConfig.debugMode and the Logger flag, which
        // resetStatics turns off again.
        SubSDK.isShowLog(true);
        assertTrue(LoginConfig.getInstance().debugMode && com.callenex.onelogin.sdk.utils.Logger.isShowLog);
    }

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The code form counts as shown only when its layout is visible and the chooser layout is
     * gone.
     */
    private static boolean codeFormShown(LoginActivity activity) {
        return activity.getBinding().codeLayout.getVisibility() == View.VISIBLE
                && activity.getBinding().chooserLayout.getVisibility() == View.GONE;
    }

    /**
     * The one-element array lets the lambda hand the Intent out. Each call consumes one recorded
     * activity start.
     */
    private Intent started() {
        Intent[] next = new Intent[1];
        waitFor("a started activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Fails at once if the activity started next is anything other than the built-in page.
     */
    private OneLoginPageActivity page() {
        Intent intent = started();
        assertEquals(OneLoginPageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OneLoginPageActivity.class, intent).setup().get();
    }

    /**
     * Sets the agreement box first, because pressing submit checks it.
     */
    private static void submit(OneLoginPageActivity page, boolean agreed) {
        ((CheckBox) page.findViewById(R.id.callenex_login_checkbox)).setChecked(agreed);
        page.findViewById(R.id.callenex_login_submit_layout).performClick();
    }

    private static String text(OneLoginPageActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** loginKey stored the server's token and opened the main screen. */
    private void assertLoggedIn() {
        // Waits for the token to become non-empty. The token is cleared at the end so that a
        // second assertLoggedIn in the same test waits for a new login.
        waitFor("the stored token", () -> !"".equals(EApplication.getInstance().preferences.get("token", "")));
        assertEquals("1", EApplication.getInstance().preferences.get("check", ""));
        // This consumes the MainActivity Intent, so a later page() sees only starts that come
        // after it.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        EApplication.getInstance().preferences.put("token", "");
    }

    /** The carrier token the SIM's operator gives for its number. */
    private static String token(int operator, String phone) {
        // Builds "op" plus the operator number, a dot, and the phone's UTF-8 bytes in unpadded
        // URL-safe Base64. The tests compare this against what the stub returns.
        return "op" + operator + "." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(phone.getBytes(StandardCharsets.UTF_8));
    }
}
