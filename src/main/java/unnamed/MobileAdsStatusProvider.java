/*
 * Reports a single adapter status, a DefaultAdapterStatus keyed by the MobileAds class name, in a
 * new map on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MobileAdsStatusProvider implements AdapterStatusProvider {
    public MobileAdsStatusProvider(MobileAdsClient client) {
    }

    @Override
    public final Map getAdapterStatusMap() {
        HashMap map = new HashMap();
        map.put("com.google.android.gms.ads.MobileAds", new DefaultAdapterStatus());
        return map;
    }
}
