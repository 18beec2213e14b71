/*
 * Passes holder, features, flag and key to FeatureMethodBase and also keeps the given StateSource
 * as callbacks.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureGatedClient extends FeatureMethodBase {
    public final StateSource callbacks;

    public FeatureGatedClient(StateSource callbacks, CallbackHolder holder, Feature[] features, boolean flag, int key) {
        super(holder, features, flag, key);
        this.callbacks = callbacks;
    }
}
