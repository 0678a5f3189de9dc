/*
 * Runs an Alipay order and hands the result map to a Handler under the given request code.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class PayRunnable implements Runnable {

    public final Activity activity;

    public final String orderInfo;

    public final int requestCode;

    public final Handler handler;

    @Override
    public final void run() {
        // payV2 blocks until the payment ends, so this runnable belongs on a background thread;
        // passing true asks the SDK to show its loading view.
        PayTask payTask = new PayTask(activity);
        Map<String, String> result = payTask.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = requestCode;
        msg.obj = result;
        // With a null handler, the result is dropped.
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    public PayRunnable(final Activity activity, final String orderInfo, final int requestCode,
            final Handler handler) {
        super();
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.requestCode = requestCode;
        this.handler = handler;
    }
}
