/*
 * Opens the web view for the current video once it has been applied for, then posts
 * VideoDetailWebAltRunnable to the main thread after a short delay. Before the video data loads a
 * click does nothing. Before the video is applied for, the click shows the apply dialog instead.
 * The two jump flags from the video data go to WebviewActivity and also choose the delay.
 */
package app.login;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.clzq.gopyjzzq.R;
import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.activity.WebviewActivity;

public final class VideoDetailWebAltClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailWebAltClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getViewModel().videoData.getValue() != null) {
            if (!activity.getViewModel().hasApplied) {
                activity.showApplyDialog();
            } else {
                VideoDetailVideoData data = activity.getViewModel().videoData.getValue();
                boolean jumpWeb = false;
                Integer miniProgramFlag;
                boolean jumpMiniProgram;
                // Only a flag equal to 1 counts; null data or a null flag leaves jumpMiniProgram
                // false.
                if (data != null && (miniProgramFlag = data.is_jump_miniprogram()) != null && miniProgramFlag.intValue() == 1) {
                    jumpMiniProgram = true;
                } else {
                    jumpMiniProgram = false;
                }
                VideoDetailVideoData webData = activity.getViewModel().videoData.getValue();
                if (webData != null) {
                    Integer webFlag = webData.is_jump_web();
                    // The web flag follows the same rule: only 1 sets jumpWeb, and null data or a
                    // null flag leaves it false.
                    if (webFlag != null && webFlag.intValue() == 1) {
                        jumpWeb = true;
                    }
                }
                // wait longer before continuing when leaving for a web page or mini program
                long delay = !jumpMiniProgram && !jumpWeb ? 100L : 500L;
                // The view model holds videoId as text; "15" parses to 15, and a non-numeric value
                // throws NumberFormatException before anything is launched.
                int videoId = Integer.parseInt(activity.getViewModel().videoId);
                String appName = activity.getString(R.string.app_name);
                WebviewActivity.launch(videoId, appName, jumpWeb, jumpMiniProgram);
                // With both flags 0 the runnable runs after 100 ms; if either flag is 1 it waits
                // 500 ms. Posting to the main looper runs it on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(new VideoDetailWebAltRunnable(activity), delay);
            }
        }
    }
}
