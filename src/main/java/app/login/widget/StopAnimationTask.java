/*
 * The Runnable counterpart that ends the loading spinner started by StartAnimationTask.
 */
package app.login.widget;

import android.view.View;

import com.callenex.onelogin.sdk.ui.LoadingView;

public final class StopAnimationTask implements Runnable {
    public final LoadingView loadingView;

    public StopAnimationTask(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * Stops the rotation and hides the loading view.
     */
    @Override public final void run() {
        // The animation is cleared before the view is hidden, so no rotation is left attached to a
        // GONE view.
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
    }
}
