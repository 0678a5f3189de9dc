package app.login;

import android.view.View;

import app.dialog.VideoDetailDialog;
import app.viewmodel.VideoDetailViewModel;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

public final class VideoDetailOpenDialogListener implements View.OnClickListener {
    public final VideoDetailVerActivity activity;

    public VideoDetailOpenDialogListener(VideoDetailVerActivity activity){

        this.activity = activity;
    }
    /**
     * Builds a new dialog on every click with type 0. It shares the activity's view-model, so both
     * work on the same state.
     */
    @Override public final void onClick(View view) {
        VideoDetailVerActivity activity = this.activity;
        int defaultState = VideoDetailVerActivity.DEFAULT_STATE;
        String videoId = activity.videoId;
        VideoDetailDialog dialog = new VideoDetailDialog(activity);
        String str = videoId;
        dialog.videoId = str;
        dialog.type = 0;
        VideoDetailViewModel viewModel = activity.getViewModel();
        dialog.viewModel = viewModel;
        dialog.show(activity.getSupportFragmentManager(), "");
    }
}
