/*
 * Exposes an Android detection flag. The static initializer tries Class.forName on
 * android.os.Build and wraps success or failure in a kotlin Result. getANDROID_DETECTED returns
 * true whatever that probe found.
 */
package unnamed;

import kotlin.Result;

public abstract class AndroidDetector {

    // Probes for android.os.Build; the outcome is computed but not kept.
    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Class.forName("android.os.Build"));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(kotlin.ResultKt.createFailure(th));
        }
        Result.isSuccess_impl(result);
    }

    public static final boolean getANDROID_DETECTED() {
        return true;
    }
}
