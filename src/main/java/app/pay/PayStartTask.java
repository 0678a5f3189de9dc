/*
 * Runnable that forwards a start event to the shared pay callback and does nothing when none is
 * set.
 */
package app.pay;

public class PayStartTask implements Runnable{

    public PayStartTask(PayCallbackHolder holder) {
    }

    @Override
    public void run() {
        PayCallbackHolder.PayCallback callback = PayCallbackHolder.callback;
        if (callback != null) {
            callback.onStart();
        }
    }
}
