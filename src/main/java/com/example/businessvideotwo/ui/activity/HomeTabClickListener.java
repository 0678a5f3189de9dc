package com.example.businessvideotwo.ui.activity;

import android.view.View;

/**
 * The 首页 tab: makes tab 0 current, then checks it, which also shows its fragment.
 */
public final class HomeTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HomeTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setCurrentTab(0);
        // setTabChecked takes (home, my, ranking).
        activity.setTabChecked(true, false, false);
    }
}
