package app.login;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import cn.jzvd.Jzvd;

/**
 * Runs after the jump to the web page or mini program: the video left behind is paused.
 */
public final class VideoDetailWebAltRunnable implements Runnable {
    public final VideoDetailActivity activity;

    public VideoDetailWebAltRunnable(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void run() {
        Jzvd.goOnPlayOnPause();
    }
}
