/*
 * Binder interface with one callback that receives a RemoteCallbackService.
 */
package unnamed;

import android.os.IInterface;

public interface CacheEntry extends IInterface {
    void onEvent(RemoteCallbackService info);
}
