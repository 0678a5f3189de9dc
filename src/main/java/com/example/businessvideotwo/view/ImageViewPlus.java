/*
 * Adds nothing to ImageView. Both constructors pass straight through, and the two-argument one is
 * the one layout inflation calls, so XML attributes apply.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The profile avatar's image view.
 */
public class ImageViewPlus extends ImageView {
    public ImageViewPlus(Context context) {
        super(context);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
