/*
 * Lazily created, double-checked singleton; the volatile instance makes the first fully built
 * object visible to every thread.
 */
package app.pay;

public class PayManager {
    public static volatile PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

}
