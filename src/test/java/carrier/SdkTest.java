/*
 * Base class for the one-tap SDK tests. It records every SDK callback as "true:message" or
 * "false:message" in one list, and tests take the entries in order with result() or success().
 * Before each test it waits until the app's start-time set-up has logged its result, so that work
 * has ended before the test starts. After each test it sets the stub model back to "0" and clears
 * the SDK singletons and log flags.
 */
package carrier;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.client.SubSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.example.businessvideotwo.application.EApplication;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.carrier.AccessCodeHolder;
import app.carrier.OperatorHelper;
import app.config.SdkConfig;
import app.login.carrier.CmHelper;
import app.login.carrier.CuHelper;
import app.login.carrier.LoginPageHelper;
import app.login.config.LoginConfig;
import stub.server.CarrierRoutes;
import support.AppTest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-tap SDK's statics reset around each test, and its results recorded as "ok:message". */
public abstract class SdkTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> results = new ArrayList<>();
    /**
     * Both callback types append to the same list, so anl and sub results are read in the order
     * they arrived.
     */
    final SubCallback sub = (ok, message) -> results.add(ok + ":" + message);
    final AnlCallback anl = (ok, message) -> results.add(ok + ":" + message);

    /** EApplication.onCreate's SDK set-up (no SIM) reports to SdkResultLogger; let it end first. */
    @Before
    public void waitForStartSetUp() {
        waitFor("the start-time SDK set-up", () -> !ShadowLog.getLogsForTag("测试结果：").isEmpty());
    }

    @After
    public void resetSdk() {
        CarrierRoutes.setModel("0");
        resetStatics();
    }

    /**
     * Nulls each singleton instance so that the next getInstance builds fresh state. startSdk
     * calls this too.
     */
    static void resetStatics() {
        LoginConfig.instance = null;
        SdkConfig.instance = null;
        LoginPageHelper.instance = null;
        CmHelper.instance = null;
        CuHelper.instance = null;
        AccessCodeHolder.instance = null;
        OperatorHelper.instance = null;
        com.callenex.onelogin.sdk.utils.Logger.isShowLog = false;
        com.cmcc.allnetlogin.utils.Logger.isShowLog = false;
    }

    /** Puts a SIM in (operator null: none) and starts the SDK as EApplication.onCreate does. */
    void startSdk(String operator, String phone) {
        // With a null operator, the TelephonyManager is left as it is.
        if (operator != null) {
            shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(operator);
            shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number(phone);
        }
        // The statics are reset just before init so that init builds its singletons anew.
        resetStatics();
        SubSDK.init(app, EApplication.SUB_APP_ID, EApplication.SUB_APP_KEY, sub);
    }

    String result() {
        waitFor("an SDK result", () -> !results.isEmpty());
        // Waits until at least one result exists, then removes the oldest, so each call consumes
        // exactly one.
        return results.remove(0);
    }

    JSONObject success() throws JSONException {
        String result = result();
        assertTrue(result, result.startsWith("true:"));
        // substring(5) drops the "true:" prefix, leaving the JSON message. If the result was a
        // failure, the assertion above reports its full text.
        return new JSONObject(result.substring(5));
    }
}
