/*
 * Supplies schedulers that run work on an Android Looper's thread, either for any given looper or
 * for the main thread. The main-thread scheduler passes through RxPlugins hooks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadSchedulers {

    /**
     * Built once, at class load, through RxPlugins. mainThread applies one more hook pass before
     * returning it.
     */
    public static final ResourceDescriptor mainThreadScheduler = RxPlugins.initMainThreadScheduler(new DefaultResourceCallable());

    public static ResourceDescriptor from(Looper looper) {
        return from(looper, false);
    }

    public static ResourceDescriptor from(Looper looper, boolean async) {
        if (looper != null) {
            return new HandlerScheduler(new Handler(looper), async);
        }

        // A null looper is reported, and null is returned instead of a scheduler.
        ErrorReporter.report("looper == null");
        return null;
    }

    public static ResourceDescriptor mainThread() {
        return RxPlugins.onMainThreadScheduler(mainThreadScheduler);
    }
}
