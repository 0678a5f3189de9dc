/*
 * Process-wide holder for an access code string that CuAccessCodeListener overwrites on each
 * successful result, plus a check for whether the caller runs on the main thread.
 */
package app.carrier;

import android.os.Looper;

public class AccessCodeHolder {

    public volatile String accessCode;

    public static volatile AccessCodeHolder instance;

    public static AccessCodeHolder getInstance() {
        if (instance == null) {
            synchronized (AccessCodeHolder.class) {
                if (instance == null) {
                    instance = new AccessCodeHolder();
                }
            }
        }
        return instance;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
