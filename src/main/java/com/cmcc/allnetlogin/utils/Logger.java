package com.cmcc.allnetlogin.utils;

import android.util.Log;

/**
 * d and e print only while isShowLog is on; force always prints.
 */
public class Logger {
    public static boolean isShowLog = false;

    public static void d(String tag, String msg) {
        if (isShowLog) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isShowLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void force(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
