/*
 * A JiaoZi standard player subclass that adds nothing; both constructors only pass through to
 * JzvdStd.
 */
package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class AGVideoMin extends JzvdStd {
    public AGVideoMin(Context context) {
        super(context);
    }

    public AGVideoMin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
