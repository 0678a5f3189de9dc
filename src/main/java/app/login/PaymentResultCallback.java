/*
 * Reacts to the pay dialog's outcome for a video sign-up and keeps the age entered earlier, so a
 * successful payment can go straight on to signUp.
 */
package app.login;

import app.dialog.PayDialog;
import base.lib.common.toast.ToastUtil;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

public final class PaymentResultCallback implements PayDialog.PayListener {
    public final VideoDetailVerActivity activity;

    public final String age;

    public PaymentResultCallback(VideoDetailVerActivity activity, String age) {
        this.activity = activity;
        this.age = age;
    }

    /**
     * Code 1 toasts that the fee was already paid, code 2 toasts failure, and any other code is
     * ignored.
     */
    @Override public void onPayError(int code) {
        String str;
        if (code != 1) {
            if (code != 2) {
                return;
            }
            str = "支付失败！";
        } else {
            str = "报名费已经支付过了";
        }
        ToastUtil.show(activity, str);
    }

    @Override public void onPaySuccess(int code) {
        // isPaid is set on the shared view model before signing up.
        activity.getViewModel().isPaid = true;
        ToastUtil.show(this.activity, "支付成功");
        // AgeConfirmCallback passes the entered age.
        activity.signUp(activity.videoId, this.age);
    }

    @Override public void onCancel() {
        ToastUtil.show(this.activity, "支付取消");
    }
}
