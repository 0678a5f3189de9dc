/*
 * Player state listener for the video detail screen that logs start and pause, and on pause may
 * set the activity's isLocked flag depending on a stored type preference.
 */
package app.login;

import android.util.Log;

import app.player.PlayerStateListener;
import app.util.SpUtils;
import app.viewmodel.VideoDetailViewModel;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import java.util.Objects;

public final class VideoPlayerListener implements PlayerStateListener {
    public final VideoDetailActivity activity;

    public VideoPlayerListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause(boolean userAction) {
        Log.e("TAG", "暂停");
        // The preference defaults to an empty string, so an unset type never matches the tested
        // value and the flag is set.
        String type = SpUtils.get(activity, "type_hy", "").toString();
        if (!userAction) {
            String str = activity.playTime;
            if (!Objects.equals(str, "") && activity.playTime != null) {
                VideoDetailActivity videoActivity = activity;
                String time = videoActivity.playTime;
                VideoDetailViewModel viewModel = videoActivity.getViewModel();
                viewModel.getClass();
            }
            // Both branches share one rule: if the activity is already locked, or "type_hy" equals
            // the tested value, nothing changes; otherwise isLocked becomes true, whether or not
            // the pause came from the user.
            if (activity.isLocked || Objects.equals(type, "会员")) {
                return;
            }
        } else if (activity.isLocked || Objects.equals(type, "会员")) {
            return;
        }
        activity.isLocked = true;
    }

    @Override
    public void onStart() {
        Log.e("TAG", "开始");
    }

    @Override
    public void onPrepared() {
        activity.getBinding().videoView.getDuration();
    }
}
