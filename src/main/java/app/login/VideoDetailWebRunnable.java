package app.login;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import cn.jzvd.Jzvd;

/**
 * Runs after the jump to the web page or mini program: the video left behind is paused.
 */
public final class VideoDetailWebRunnable implements Runnable {
    public final VideoDetailActivity activity;

    public VideoDetailWebRunnable(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void run() {
        Jzvd.goOnPlayOnPause();
    }
}
