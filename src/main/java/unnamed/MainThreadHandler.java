/*
 * Handler subclass whose constructors pass the looper and callback straight to Handler; the
 * no-argument form binds to the calling thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainThreadHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }

    public MainThreadHandler() {
        Looper.getMainLooper();
    }
}
