package lib.base.util;

import android.content.Context;

public class ScreenUtils {
    /**
     * The status bar height in pixels, from the system's own dimension; 0 where it has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
