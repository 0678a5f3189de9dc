/*
 * Handles the age picked in the age dialog for one video. The age is stored on the activity's view
 * model. The video is applied for only when that age equals the dialog's qualified age. The
 * listener then either opens a pay dialog or lets the activity move on. The age dialog is
 * dismissed last on both paths.
 */
package app.login;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;

import app.dialog.AgeSelectDialog;
import app.dialog.PayDialog;
import java.util.Objects;

public final class AgeSelectListener implements AgeSelectDialog.OnAgeSelectListener {
    public final AgeSelectDialog dialog;
    public final int itemId;
    public final int videoId;
    public final FrenchWindowVActivity activity;

    public AgeSelectListener(FrenchWindowVActivity frenchWindowVActivity, AgeSelectDialog dialog, int videoId, int itemId) {
        this.activity = frenchWindowVActivity;
        this.dialog = dialog;
        this.videoId = videoId;
        this.itemId = itemId;
    }

    @Override
    public final void onAgeSelected(String age) {
        activity.getViewModel().setAge(age);
        // Objects.equals treats two nulls as equal, so a null age with a null qualified age still
        // applies for the video.
        if (Objects.equals(age, dialog.getQualifiedAge())) {
            activity.getViewModel().applyVideo(this.videoId, age);
        }
        Log.d("FrenchWindow_dev", "age dialog dismiss");
        // isPay is read only after setAge and applyVideo have run.
        if (activity.getViewModel().isPay) {
            // The activity is the pay dialog's host, and its payCallback the dialog's callback.
            PayDialog payDialog = new PayDialog(activity, activity);
            Log.d("payDialog", "the " + age + "--" + this.videoId);
            payDialog.videoId = this.videoId;
            payDialog.setAge(age);
            payDialog.callback = activity.getPayCallback();
            payDialog.itemId = this.itemId;
            payDialog.payType = 1;
            payDialog.show();
        } else {
            activity.goNext(false);
        }
        dialog.dismiss();
    }
}
