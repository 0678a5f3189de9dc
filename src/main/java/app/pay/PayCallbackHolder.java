/*
 * Lazily created singleton whose static callback receives start, progress, finish and cancel
 * events from the pay task runnables.
 */
package app.pay;

/**
 * 支付回调持有类。
 */
public class PayCallbackHolder {

    public static PayCallbackHolder getInstance() {
        if (instance == null) {
            synchronized (PayCallbackHolder.class) {
                if (instance == null) {
                    instance = new PayCallbackHolder();
                }
            }
        }
        return instance;
    }

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    public static volatile PayCallbackHolder instance;
    /**
     * Static, so one callback is shared by every holder and every task.
     */
    public static PayCallback callback;

    public interface PayCallback {

        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onCancel();
    }
}
