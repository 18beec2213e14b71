/*
 * Adds ProgressListener objects bound to a Handler, removes them, and exposes a
 * ListenerController.
 */
package unnamed;

import android.os.Handler;

public interface ListenerRegistry3 {
    ListenerController getController();

    void registerListener(Handler handler, ProgressListener listener);

    void unregisterListener(ProgressListener listener);
}
