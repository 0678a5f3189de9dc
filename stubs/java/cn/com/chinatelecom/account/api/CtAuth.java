/*
 * Stand-in for the China Telecom one-tap login SDK's CtAuth (cn.com.chinatelecom.account.api, not
 * served by any registry). The sign-in service is not rebuilt: the operator comes from the SIM
 * operator and the number from the line number (carrier.sim.SimCard) of the running application.
 * requestPreLogin answers at once, on the main thread, in the SDK's shape {"result", "msg",
 * "reqId", "data": {"accessCode", "number", "expiredTime", "gwAuth"}}: result 0 with the carrier
 * token as accessCode, or -8100 when the SIM is not China Telecom's. No network is used, so the
 * setting's timeouts do not apply.
 */
package cn.com.chinatelecom.account.api;

import android.app.ActivityThread;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import carrier.sim.SimCard;

public class CtAuth {
    private static CtAuth instance;

    public static synchronized CtAuth getInstance() {
        if (instance == null) {
            instance = new CtAuth();
        }
        return instance;
    }

    public void requestPreLogin(CtSetting setting, final ResultListener listener) {
        Context context = ActivityThread.currentApplication();
        final JSONObject result = new JSONObject();
        try {
            int operatorType = SimCard.operatorType(context);
            result.put("reqId", UUID.randomUUID().toString());
            if (operatorType != 3) {
                result.put("result", -8100);
                result.put("msg", "非电信号码，无法取号");
            } else {
                JSONObject data = new JSONObject();
                String phone = SimCard.phone(context);
                data.put("accessCode", SimCard.token(operatorType, phone));
                data.put("number", phone);
                data.put("expiredTime", 3600);
                data.put("gwAuth", UUID.randomUUID().toString().replace("-", ""));
                result.put("result", 0);
                result.put("msg", "成功");
                result.put("data", data);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        SimCard.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result.toString());
            }
        });
    }
}
