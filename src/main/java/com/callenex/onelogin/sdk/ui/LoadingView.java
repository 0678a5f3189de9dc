/*
 * Image view that spins using an animation resource looked up by name at construction, with a
 * linear interpolator for a constant rate. startAnimation and stopAnimation hand the work to
 * StartAnimationTask and StopAnimationTask, posted on a main-looper Handler. Callers on any thread
 * therefore get the change on the UI thread later, not during the call.
 */
package com.callenex.onelogin.sdk.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.login.widget.StartAnimationTask;
import app.login.widget.StopAnimationTask;

/**
 * 默认认证页面的loading动画
 */
public class LoadingView extends AppCompatImageView {
    public Animation mAnimation = null;
    private LinearInterpolator mLinearInterpolator = null;
    /**
     * Bound to the main looper, so posts from background threads run on the UI thread in the order
     * they were posted.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public LoadingView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        String anim_loading = "callenex_anim_loading";
        // getIdentifier looks up callenex_anim_loading in the host app's package and returns 0
        // when it is absent. loadAnimation then throws and construction fails.
        int loading = context.getResources().getIdentifier(anim_loading, "anim", context.getPackageName());
        mAnimation = AnimationUtils.loadAnimation(context, loading);
        mLinearInterpolator = new LinearInterpolator();
        mAnimation.setInterpolator(mLinearInterpolator);
    }

    public void startAnimation() {
        try {
            // 在主线程中启动动画
            uiHandler.post(new StartAnimationTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopAnimation() {
        try {
            // Queued behind any earlier start on the same handler, so a start followed by a stop
            // ends stopped.
            uiHandler.post(new StopAnimationTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
