/*
 * Binder interface with callbacks for a string result and for completion.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback3 extends IInterface {
    void onFinished();

    void onResult(String str);
}
