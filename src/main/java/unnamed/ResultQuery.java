/*
 * Returns a List for a method name and two feature flags; DEFAULT_INSTANCE is
 * DefaultResultQuery.INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzwd;

import java.util.List;

public interface ResultQuery {
    ResultQuery DEFAULT_INSTANCE = DefaultResultQuery.INSTANCE;

    List query(String method, boolean staticWebAdsFeature, boolean debugFeature) throws zzwd;
}
