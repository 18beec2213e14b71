/*
 * An ad request that carries every AdRequestParams value plus an AdSize. The constructor passes
 * its first nine arguments and its last one to the superclass, and keeps the tenth, the AdSize,
 * for getAdSize.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class BannerAdRequest extends AdRequestParams {
    public final AdSize adSize;

    public BannerAdRequest(Context context, String string, Bundle bundle, Bundle bundle2, boolean bl, Location location, int n, int n2, String string2, AdSize adSize, String string3) {
        super(context, string, bundle, bundle2, bl, location, n, n2, string2, string3);
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return this.adSize;
    }
}
