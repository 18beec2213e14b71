/*
 * Handler whose looper constructor binds to the given looper, while the no-argument form uses
 * Handler's default constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler() {
        Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
