/*
 * Closes a possibly null resource after work that may have failed: with no pending throwable a
 * close failure propagates, otherwise it is added as suppressed to the pending one, which the
 * caller still owns.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableUtils {
    public static final void closeFinally(Closeable $this$closeFinally, Throwable th) {
        try {
            if ($this$closeFinally == null) {
                return;
            }
            if (th == null) {
                $this$closeFinally.close();
                return;
            }
            try {
                $this$closeFinally.close();
            } catch (Throwable th2) {
                ThrowableUtilsKt.addSuppressed(th, th2);
            }
        } catch (Throwable undeclared) {
            // Rethrown unwrapped so callers see the close exception's own type.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
