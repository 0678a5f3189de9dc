/*
 * Each result passes through unchanged; this class holds no state beyond the target callback.
 */
package anl.core.auth.callback;

import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.utils.CallbackUtil;

/**
 * Passes the listener's result on to the caller's callback.
 */
public class CuAccessCodeCallback implements AnlCallback {
    public final AnlCallback callback;

    /**
     * The callback is stored as given and never replaced.
     */
    public CuAccessCodeCallback(AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean result, String response) {
        CallbackUtil.doCallback(callback, result, response);
    }
}
