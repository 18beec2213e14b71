/*
 * Single-method contract taking a Closeable, an origin throwable and a suppressed one.
 */
package unnamed;

import java.io.Closeable;

public interface ThrowableSuppressor {

    void suppress(Closeable closeable, Throwable origin, Throwable suppressed);

}
