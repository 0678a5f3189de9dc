package app.login;

import app.dialog.PayDialog;
import base.lib.common.toast.ToastUtil;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

public final class PaymentResultCallback implements PayDialog.PayListener {
    public final VideoDetailVerActivity activity;

    public final String orderNo;

    public PaymentResultCallback(VideoDetailVerActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    /**
     * Code 1 gets the "already paid" message and code 2 the failure message. Any other code is
     * ignored.
     */
    @Override public void onPayError(int code) {
        VideoDetailVerActivity activity;
        String str;
        if (code != 1) {
            if (code != 2) {
                return;
            }
            activity = this.activity;
            str = "支付失败！";
        } else {
            activity = this.activity;
            str = "报名费已经支付过了";
        }
        ToastUtil.show(activity, str);
    }

    @Override public void onPaySuccess(int code) {
        VideoDetailVerActivity activity = this.activity;
        int defaultState = VideoDetailVerActivity.DEFAULT_STATE;
        // isPaid is set before signUp, so the view-model already shows the payment when sign-up
        // starts.
        activity.getViewModel().isPaid = true;
        ToastUtil.show(this.activity, "支付成功");
        VideoDetailVerActivity activity2 = this.activity;
        // orderNo is whatever the creator passed. AgeConfirmCallback passes the entered age.
        activity2.signUp(activity2.videoId + "", this.orderNo);
    }

    @Override public void onCancel() {
        ToastUtil.show(this.activity, "支付取消");
    }
}
