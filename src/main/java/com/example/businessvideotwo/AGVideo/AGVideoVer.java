/*
 * Behaves as the stock JzvdStd player: both constructors forward to the parent, and nothing is
 * overridden.
 */
package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class AGVideoVer extends JzvdStd {
    public AGVideoVer(Context context) {
        super(context);
    }

    public AGVideoVer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
