/*
 * Behaves exactly as LinearLayout. Its sole constructor takes an attribute set, so it is built
 * from XML layouts.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlideUpLayout extends LinearLayout {
    public SlideUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
