/*
 * Opens the video detail dialog on each click, sharing the activity's view model and video id with
 * it.
 */
package app.login;

import android.view.View;

import app.dialog.VideoDetailDialog;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

public final class VideoDetailOpenDialogListener implements View.OnClickListener {
    public final VideoDetailVerActivity activity;

    public VideoDetailOpenDialogListener(VideoDetailVerActivity activity){

        this.activity = activity;
    }
    @Override public final void onClick(View view) {
        // A new dialog is built for each click, its type is set to 0, and it is shown with an
        // empty fragment tag.
        VideoDetailDialog dialog = new VideoDetailDialog(activity);
        dialog.videoId = activity.videoId;
        dialog.type = 0;
        dialog.viewModel = activity.getViewModel();
        dialog.show(activity.getSupportFragmentManager(), "");
    }
}
