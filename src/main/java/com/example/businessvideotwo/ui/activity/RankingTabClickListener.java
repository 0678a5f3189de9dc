package com.example.businessvideotwo.ui.activity;

import android.view.View;

/**
 * The 排行 tab: makes tab 1 current, then checks it, which also shows its fragment.
 */
public final class RankingTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RankingTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setCurrentTab(1);
        // setTabChecked takes (home, my, ranking).
        activity.setTabChecked(false, false, true);
    }
}
