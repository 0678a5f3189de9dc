package app.login;

import app.dialog.AgeDialog;
import app.dialog.PayDialog;
import app.viewmodel.AgeRequestCoroutine;
import app.viewmodel.VideoDetailViewModel;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

import java.util.Objects;

/**
 * Handles the age entered in AgeDialog for a video sign-up. The mode and fee are fixed when the
 * callback is created.
 */
public final class AgeConfirmCallback implements AgeDialog.OnConfirmListener {
    public final VideoDetailVerActivity activity;

    public final AgeDialog dialog;

    public final int mode;

    public final int fee;

    public AgeConfirmCallback(VideoDetailVerActivity activity, AgeDialog dialog, int mode, int fee) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
        this.fee = fee;
    }

    @Override public final void onConfirm(String input) {
        VideoDetailVerActivity activity = this.activity;
        AgeDialog dialog = this.dialog;
        int mode = this.mode;
        int fee = this.fee;
        int defaultState = VideoDetailVerActivity.DEFAULT_STATE;
        VideoDetailViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // The entered age is stored before branching, so both paths see it in the view-model.
        viewModel.age = input;
        // If the input equals the dialog's stored age, only the age request runs and the dialog
        // stays open. Any other input closes it.
        if (Objects.equals(dialog.getAge(), input)) {
            VideoDetailViewModel viewModel2 = activity.getViewModel();
            Objects.requireNonNull(viewModel2);
            g.m.a.a.X(d.j.b.f_2.E(viewModel2), null, null, new AgeRequestCoroutine(viewModel2, null), 3, null);
        } else {
            dialog.dismiss();
            // Mode 1 goes through payment first. Any other mode signs up directly with the fee as
            // text, e.g. 30 becomes "30".
            if (mode == 1) {
                PayDialog payDialog = new PayDialog(activity, activity);
                payDialog.fee = fee;
                payDialog.setAge(input);
                // The entered age goes in as orderNo, which PaymentResultCallback passes to signUp
                // after a successful payment.
                payDialog.payListener = new PaymentResultCallback(activity, input);
                payDialog.show();
                return;
            }
            activity.signUp("" + fee, input);
        }
    }
}
