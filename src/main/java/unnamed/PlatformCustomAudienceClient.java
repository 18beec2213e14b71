/*
 * CustomAudienceClient backed by the platform CustomAudienceManager obtained from the given
 * context.
 */
package unnamed;

import android.adservices.customaudience.CustomAudienceManager;
import android.content.Context;

public final class PlatformCustomAudienceClient extends CustomAudienceClient {
    public PlatformCustomAudienceClient(Context context) {
        super(CustomAudienceManager.get(context));
    }
}
