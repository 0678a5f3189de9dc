/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the SDK is not served by any
 * registry). It is billing: it answers unpaid (resultStatus "4000") unless a test's own call to
 * setNextResultStatus chose the answer of the next payV2 call.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
    private static final AtomicReference<String> nextResultStatus = new AtomicReference<>();

    /**
     * For tests only: the resultStatus that the next payV2 call answers ("9000" paid, "6001"
     * cancelled, ...). It is used once; later calls answer unpaid again.
     */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus.set(resultStatus);
    }

    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextResultStatus.getAndSet(null);
        if (status == null || orderInfo == null || orderInfo.isEmpty()) {
            status = "4000";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "6001".equals(status) ? "用户中途取消" : "订单支付失败");
        result.put("result", "9000".equals(status) ? orderInfo : "");
        return result;
    }
}
