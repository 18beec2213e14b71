/*
 * Holds the inputs for an ad request: an Android context, a list of ad network configurations, a
 * bundle of network extras and an ad size. The constructor sets them once and plain getters return
 * them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class AdRequestConfig4 {
    public final AdSizeInfo adSize;
    /**
     * The field is a raw List while the constructor and getter use List<AdNetworkConfiguration>,
     * so getConfigurations returns it through an unchecked conversion.
     */
    public final List configurations;
    public final Context context;
    public final Bundle networkExtras;

    public AdRequestConfig4(Context context, List<AdNetworkConfiguration> list, Bundle bundle, AdSizeInfo adSize) {
        this.context = context;
        this.configurations = list;
        this.networkExtras = bundle;
        this.adSize = adSize;
    }

    public AdSizeInfo getAdSize() {
        return this.adSize;
    }

    public List<AdNetworkConfiguration> getConfigurations() {
        return this.configurations;
    }

    public Context getContext() {
        return this.context;
    }

    public Bundle getNetworkExtras() {
        return this.networkExtras;
    }
}
