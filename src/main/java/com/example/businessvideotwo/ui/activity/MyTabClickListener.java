package com.example.businessvideotwo.ui.activity;

import android.view.View;

/**
 * The 我的 tab: makes tab 2 current, then checks it, which also shows its fragment.
 */
public final class MyTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MyTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setCurrentTab(2);
        // setTabChecked takes (home, my, ranking).
        activity.setTabChecked(false, true, false);
    }
}
