/*
 * Runnable that passes the progress value given at construction to the shared pay callback, if one
 * is set.
 */
package app.pay;

public class PayProgressTask implements Runnable {

    public final int progress;

    public PayProgressTask(PayCallbackHolder holder, int progress) {
        this.progress = progress;
    }

    @Override
    public void run() {
        PayCallbackHolder.PayCallback callback = PayCallbackHolder.callback;
        if (callback != null) {
            callback.onProgress(progress);
        }
    }
}
