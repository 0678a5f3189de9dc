package app.login;

import app.dialog.AgeDialog;
import app.dialog.PayDialog;
import app.viewmodel.AgeRequestCoroutine;
import app.viewmodel.VideoDetailViewModel;
import androidx.lifecycle.ViewModelKt;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        VideoDetailViewModel viewModel = activity.getViewModel();
        // The entered age is stored before branching, so both paths see it in the view-model.
        viewModel.age = input;
        // If the input equals the dialog's stored age, only the age request runs and the dialog
        // stays open. Any other input closes it.
        if (Objects.equals(dialog.getAge(), input)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new AgeRequestCoroutine(viewModel));
        } else {
            dialog.dismiss();
            // Mode 1 goes through payment first. Any other mode signs up directly for the video.
            if (mode == 1) {
                PayDialog payDialog = new PayDialog(activity, activity);
                payDialog.fee = fee;
                // the order is the video's own (pay type 1), as on the video landing page
                payDialog.videoId = Integer.parseInt(activity.videoId);
                payDialog.payType = 1;
                payDialog.setAge(input);
                // The entered age goes to PaymentResultCallback, which passes it to signUp
                // after a successful payment.
                payDialog.payListener = new PaymentResultCallback(activity, input);
                payDialog.show();
                return;
            }
            activity.signUp(activity.videoId, input);
        }
    }
}
