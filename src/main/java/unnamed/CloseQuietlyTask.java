/*
 * Runnable that closes a Closeable and logs any IOException or RuntimeException at WARNING level
 * instead of letting it propagate.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;

public final class CloseQuietlyTask implements Runnable {
    public final Closeable closeable;

    public CloseQuietlyTask(Closeable closeable2) {
        this.closeable = closeable2;
    }

    @Override
    public void run() {
        try {
            this.closeable.close();
        } catch (IOException | RuntimeException e) {
            com.google.common.util.concurrent.r.d.log(Level.WARNING, "thrown by close()", e);
        }
    }
}
