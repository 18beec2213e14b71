/*
 * Binder interface with a single call, notifyResult, that takes no arguments and returns nothing.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback9 extends IInterface {
    void notifyResult();
}
