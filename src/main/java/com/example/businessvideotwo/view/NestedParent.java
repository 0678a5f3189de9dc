/*
 * A plain LinearLayout. Its only constructor is the one that layout inflation calls.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NestedParent extends LinearLayout {
    public NestedParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
