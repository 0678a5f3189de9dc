/*
 * Checks how each carrier-specific listener and SDK callback turns a raw carrier or server reply
 * into the true/false result sent to SdkTest's anl or sub callback. No network or UI is involved.
 * Each case builds a listener directly, feeds it a hand-made reply, and reads the recorded result
 * with result() or success(). Each call is therefore expected to record one result, read back in
 * order. Some listeners also write a token or access code into a singleton, which the test reads
 * back; SdkTest clears these singletons after every test.
 */
package carrier;

import com.callenex.onelogin.sdk.model.AppConfigBean;
import com.callenex.onelogin.sdk.ui.LoginPageConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;

import org.json.JSONObject;
import org.junit.Test;

import app.carrier.AccessCodeHolder;
import app.carrier.CmAccessCodeListener;
import app.carrier.CmCheckCodeListener;
import app.carrier.CmLoginListener;
import app.carrier.CtAccessCodeListener;
import app.carrier.CtCheckCodeListener;
import app.carrier.CtTokenListener;
import app.carrier.CuAccessCodeListener;
import app.carrier.CuCheckCodeListener;
import app.carrier.CuTokenListener;
import app.carrier.OperatorHelper;
import app.login.carrier.CmHelper;
import app.login.carrier.CmLoginCallback;
import app.login.carrier.CmPhoneCallback;
import app.login.carrier.CmTokenListener;
import app.login.carrier.CuAccessCodeCallback;
import app.login.carrier.CuHelper;
import app.login.carrier.CuTokenCallback;
import app.login.carrier.LoginPageHelper;
import app.login.config.ConfigResultCallback;
import app.login.config.LoginConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The carrier listeners' and SDK callbacks' success and failure shapes, per carrier. */
public class ListenerRulesTest extends SdkTest {

    @Test
    public void chinaMobileResults() throws Exception {
        // The test treats resultCode "103000" as the success reply and "200010" as one that the Cm
        // listeners must reject.
        JSONObject ok = new JSONObject("{\"resultCode\":\"103000\",\"token\":\"t1\",\"authType\":\"2\"}");
        JSONObject noSim = new JSONObject("{\"resultCode\":\"200010\"}");
        new CmAccessCodeListener(anl).onGetTokenComplete(0, ok);
        // A successful Cm access-code result carries operator 1; the Cu and Ct cases below expect
        // 2 and 3.
        assertEquals(1, success().getInt("operator"));
        new CmAccessCodeListener(anl).onGetTokenComplete(0, noSim);
        // On failure, the listener passes the carrier's whole reply through unchanged, so the
        // expected text is that JSON's string form.
        assertEquals("false:" + noSim, result());
        new CmCheckCodeListener(anl).onGetTokenComplete(0, ok);
        // The check-code listener reports the carrier's token field under the name checkCode.
        assertEquals("t1", success().getString("checkCode"));

        // CmLoginListener does two things: it reports the token with authType nested under others,
        // and it stores the token on the OperatorHelper singleton.
        new CmLoginListener(OperatorHelper.getInstance(), AuthnHelper.getInstance(app), anl).onGetTokenComplete(0, ok);
        JSONObject token = success();
        assertEquals("t1", token.getString("token"));
        assertEquals("2", token.getJSONObject("others").getString("authType"));
        assertEquals("t1", OperatorHelper.getInstance().token);

        // model "1": CmHelper's own listeners
        new CmTokenListener(AuthnHelper.getInstance(app), CmHelper.getInstance(), sub).onGetTokenComplete(0, ok);
        // The model-"1" listener also keeps the token on CmHelper, as the next line checks.
        assertEquals("t1", success().getString("token"));
        assertEquals("t1", CmHelper.getInstance().token);
    }

    @Test
    public void chinaUnicomResults() throws Exception {
        // The Cu reply holds resultData as a JSON string rather than a nested object, so these
        // listeners must parse twice.
        String ok = new JSONObject().put("resultCode", "0").put("resultData", new JSONObject().put("accessCode", "a2")
                .put("mobile", "13000000001").put("access_token", "t2").toString()).toString();
        String refused = "{\"resultCode\":\"1\",\"resultMsg\":\"非联通号码\"}";
        AccessCodeHolder holder = AccessCodeHolder.getInstance();
        new CuAccessCodeListener(holder, anl).onResult(ok);
        JSONObject code = success();
        assertEquals(2, code.getInt("operator"));
        assertEquals("13000000001", code.getString("phone"));
        // The refused reply fails, yet the holder still has "a2" from the earlier success. A
        // failure therefore does not clear the stored access code.
        new CuAccessCodeListener(holder, anl).onResult(refused);
        assertEquals("false:" + refused, result());
        assertEquals("a2", holder.accessCode);
        new CuCheckCodeListener(anl).onResult(ok);
        assertEquals("a2", success().getString("checkCode"));
        new CuTokenListener(anl).onResult(ok);
        assertEquals("t2", success().getString("token"));
        // Input that is not JSON is reported as a failure carrying the raw text; it does not
        // throw.
        new CuTokenListener(anl).onResult("not json");
        assertEquals("false:not json", result());

        // model "1": CuHelper's own callbacks
        CuHelper cu = CuHelper.getInstance();
        // On this path, CuHelper's callbacks report to sub instead of anl, and the token callback
        // keeps the token on the CuHelper singleton.
        new CuAccessCodeCallback(sub, cu).onResult(ok);
        assertEquals("a2", success().getString("accessCode"));
        new CuTokenCallback(cu, sub).onResult(ok);
        assertEquals("t2", success().getString("token"));
        assertEquals("t2", cu.token);
    }

    @Test
    public void chinaTelecomResults() throws Exception {
        // The Ct reply nests data as an object. The access-code result copies gwAuth from it under
        // others, and reqId from the top level appears there in the check-code result.
        JSONObject data = new JSONObject().put("accessCode", "a3").put("number", "13300000001")
                .put("expiredTime", 3600).put("gwAuth", "g3");
        String ok = new JSONObject().put("result", 0).put("reqId", "r3").put("data", data).toString();
        String refused = "{\"result\":-8100,\"msg\":\"非电信号码\"}";
        new CtAccessCodeListener(anl).onResult(ok);
        JSONObject code = success();
        assertEquals(3, code.getInt("operator"));
        assertEquals("a3", code.getString("accessCode"));
        assertEquals("g3", code.getJSONObject("others").getString("gwAuth"));
        // A result of 0 without a number field still fails. The access-code listener needs number
        // as well as accessCode.
        String noNumber = new JSONObject().put("result", 0).put("data", new JSONObject().put("accessCode", "a3")).toString();
        new CtAccessCodeListener(anl).onResult(noNumber);
        assertEquals("false:" + noNumber, result());
        new CtCheckCodeListener(anl).onResult(ok);
        assertEquals("r3", success().getJSONObject("others").getString("reqId"));
        new CtTokenListener(anl).onResult(ok);
        // For Ct, the token listener reports the accessCode as the token.
        assertEquals("a3", success().getString("token"));
        new CtTokenListener(anl).onResult(refused);
        assertEquals("false:" + refused, result());
    }

    @Test
    public void sdkNeedsConfigPhoneAndToken() throws Exception {
        // configure rejects a config that has an appId but no key.
        AppConfigBean noKey = new AppConfigBean();
        noKey.setAppId("ea300016");
        LoginConfig.getInstance().configure(app, noKey, sub);
        assertEquals("false:callenex_one key login config error", result());
        // Once the key is added, the failure moves on to the model: configuration with "2" still
        // fails.
        noKey.setAppKey("k");
        noKey.setModel("2");
        LoginConfig.getInstance().configure(app, noKey, sub);
        assertEquals("false:no type one key config fail", result());
        // ConfigResultCallback fails when the server's reply is not JSON, even when the flag is
        // true.
        new ConfigResultCallback(app, sub).onResult(true, "not json");
        assertEquals("false:返回值失败", result());

        LoginPageHelper helper = LoginPageHelper.getInstance();
        // A reply without phone makes CmPhoneCallback fail and leaves hasAccessCode false, so
        // startLoginPage then refuses to open.
        new CmPhoneCallback(sub, helper).onResult(true, "{}");
        assertEquals("false:exception happened", result());
        assertFalse(helper.hasAccessCode);
        helper.startLoginPage(app, new LoginPageConfig.Builder().build(), sub);
        assertEquals("false:请先获取accesscode", result());
        // When a phone arrives, hasAccessCode turns true, which is the precondition startLoginPage
        // checks.
        new CmPhoneCallback(sub, helper).onResult(true, "{\"phone\":\"13000000001\"}");
        assertEquals("13000000001", success().getString("phone"));
        assertTrue(helper.hasAccessCode);

        // CmLoginCallback reports the token and also stores it on the LoginPageHelper singleton.
        new CmLoginCallback(helper, sub).onResult(true, "{\"token\":\"t4\"}");
        assertEquals("t4", success().getString("token"));
        assertEquals("t4", helper.token);
    }
}
