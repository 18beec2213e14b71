package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzgxm;

public abstract class RouteDiscoveryDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        // DEFAULT_FLAGS is always 0. The builder call below does not affect it.
        DEFAULT_FLAGS = 0;
        zzgxm preferredFeatures = zzgxm.zzi();
        // Builds a discovery preference once when the class is loaded.
        new RouteDiscoveryPreference.Builder(preferredFeatures, false).build();
    }
}
