/*
 * Handler subclass whose three constructors pass their arguments on to Handler and then call
 * Looper.getMainLooper(), discarding the result, so that call does not change which looper is
 * used.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler 子类，构造后会调用 Looper.getMainLooper()。
 */
public class MainLooperHandler2 extends Handler {

    public MainLooperHandler2() {
        Looper.getMainLooper();
    }

    public MainLooperHandler2(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainLooperHandler2(Looper looper, Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
