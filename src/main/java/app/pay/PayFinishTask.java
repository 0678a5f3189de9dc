/*
 * Runnable that forwards a finish event to the shared pay callback and does nothing when none is
 * set.
 */
package app.pay;

public class PayFinishTask implements Runnable{

    public PayFinishTask(PayCallbackHolder holder) {
    }

    @Override
    public void run() {
        PayCallbackHolder.PayCallback callback = PayCallbackHolder.callback;
        if (callback != null) {
            callback.onFinish();
        }
    }
}
