package com.callenex.onelogin.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import com.callenex.onelogin.sdk.client.SubCallback;

import org.json.JSONException;

/**
 * Delivers a result on the main thread: at once when called there, otherwise posted to it. A
 * JSONException thrown by the callback is logged.
 */
public class CallbackUtil {
    public static void doCallback(final SubCallback callback, final boolean isSuccess, final String message) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onResult(isSuccess, message);
                } catch (JSONException e) {
                    Logger.force("CallbackUtil", "callback error:" + e.getMessage());
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
