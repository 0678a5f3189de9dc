/*
 * Closes the about-us screen when its back view is clicked, by finishing the activity given at
 * construction.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.ui.activity.AboutUsActivity;

public final class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        activity.finish();
    }
}
