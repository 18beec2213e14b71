/*
 * Binder interface with callbacks for a string result and for completion.
 */
package unnamed;

import android.os.IInterface;

public interface StatusListener extends IInterface {
   void onDone();

   void onResult(String data);
}
