package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;

import app.player.PlayerStateListener;
import cn.jzvd.JzvdStd;

/**
 * The JiaoZi standard player that reports start, pause and prepared to its PlayerStateListener.
 */
public class AGVideo extends JzvdStd {
    private PlayerStateListener playerStateListener;

    /** True while the user's own tap on the start button runs, so a pause it causes is the user's. */
    private boolean userAction;

    public AGVideo(Context context) {
        super(context);
    }

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerStateListener(PlayerStateListener playerStateListener) {
        this.playerStateListener = playerStateListener;
    }

    @Override
    protected void clickStart() {
        userAction = true;
        super.clickStart();
        userAction = false;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (playerStateListener != null) {
            playerStateListener.onStart();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (playerStateListener != null) {
            playerStateListener.onPause(userAction);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (playerStateListener != null) {
            playerStateListener.onPrepared();
        }
    }
}
