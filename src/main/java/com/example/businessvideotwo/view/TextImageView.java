/*
 * A TextView with no added behaviour. It can be built only with the attribute set that inflation
 * supplies.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextImageView extends TextView {
    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
