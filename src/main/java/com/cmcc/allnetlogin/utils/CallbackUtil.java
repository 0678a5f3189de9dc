package com.cmcc.allnetlogin.utils;

import android.os.Handler;
import android.os.Looper;

import com.cmcc.allnetlogin.client.AnlCallback;

/**
 * Delivers a result on the main thread: at once when called there, otherwise posted to it.
 */
public class CallbackUtil {
    public static void doCallback(final AnlCallback callback, final boolean result, final String response) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, response);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
