/*
 * An IInterface-based callback contract with a single method that receives a CallResult.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(CallResult result);
}
