/*
 * Reacts to a click on the loading page. When the page's apply flag is missing or non-zero, the
 * activity moves on at once. Otherwise an age dialog opens for the page's video, and
 * AgeSelectListener handles the choice.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.date.bean.LoadingPageDate;
import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;

import app.dialog.AgeSelectDialog;

public final class LoadPageClickListener implements View.OnClickListener {
    public final LoadingPageDate loadPage;
    public final FrenchWindowVActivity activity;

    public LoadPageClickListener(LoadingPageDate loadingPageDate, FrenchWindowVActivity frenchWindowVActivity) {
        this.loadPage = loadingPageDate;
        this.activity = frenchWindowVActivity;
    }

    @Override
    public final void onClick(View view) {
        Integer isApply = loadPage.is_apply();
        // A null is_apply is treated like any non-zero value; for example, null or 1 both call
        // goNext(true).
        if (isApply == null || isApply.intValue() != 0) {
            activity.goNext(true);
        } else {
            // not applied yet: ask for the age first
            Number videoId = loadPage.getVideo_id();
            // With no video id the click does nothing.
            if (videoId != null) {
                int videoIdValue = videoId.intValue();
                int id = loadPage.getId();
                AgeSelectDialog dialog = new AgeSelectDialog(activity);
                LoadingPageDate date = activity.getViewModel().loadingPageData.getValue();
                // The minimum age comes from the view model's current loading page data, not from
                // loadPage, and stays null when no data is loaded yet.
                dialog.minAge = date == null ? null : date.getMin_age();
                dialog.listener = new AgeSelectListener(activity, dialog, videoIdValue, id);
                dialog.show();
            }
        }
    }
}
