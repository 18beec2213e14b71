/*
 * Binder interface with a single callback that reports completion.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void notifyComplete();
}
