/*
 * Packs the start of the loading spinner into a Runnable, so it can be posted and run later.
 */
package app.login.widget;

import android.view.View;

import com.callenex.onelogin.sdk.ui.LoadingView;

public final class StartAnimationTask implements Runnable {
    public final LoadingView loadingView;

    public StartAnimationTask(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * Shows the loading view and starts its rotation.
     */
    @Override public final void run() {
        // The view is made visible before startAnimation, so the rotation starts on a drawn view.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation(loadingView.mAnimation);
    }
}
