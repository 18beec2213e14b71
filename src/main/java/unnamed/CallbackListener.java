/*
 * Callback contract, built on Android's IInterface, that receives one result as two strings.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackListener extends IInterface {
    void notifyResult(String str, String str2);
}
