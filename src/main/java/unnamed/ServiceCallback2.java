/*
 * A Binder-style interface whose one method signals that work is complete.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {
    void signalComplete();
}
