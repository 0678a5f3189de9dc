/*
 * Shows the apply-success dialog on the video detail screen, taking its message from the view
 * model's current video data. The message stays null when no video data is loaded. As a Runnable
 * it can be posted to a handler.
 */
package app.login;

import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.dialog.ApplySuccessDialog;

public final class VideoDetailApplyRunnable implements Runnable {
    public final VideoDetailActivity activity;

    public VideoDetailApplyRunnable(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void run() {
        ApplySuccessDialog dialog = new ApplySuccessDialog(activity);
        VideoDetailVideoData data = activity.getViewModel().videoData.getValue();
        dialog.message = data == null ? null : data.getApply_success_msg();
        dialog.show();
    }
}
