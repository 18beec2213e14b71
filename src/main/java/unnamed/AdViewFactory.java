/*
 * Binder interface whose one method builds an AdsRemoteService from a wrapped object, a config and
 * flags.
 */
package unnamed;

import android.os.IInterface;

public interface AdViewFactory extends IInterface {
    AdsRemoteService newAdView(IObjectWrapper iObjectWrapper, AdViewConfig config, int flags);
}
