/*
 * Callback that receives an event's origin, its name and a Bundle payload.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String origin, String name, Bundle bundle);
}
