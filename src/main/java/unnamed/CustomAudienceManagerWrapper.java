/*
 * Looks up the platform CustomAudienceManager from a Context and hands it to the base class.
 */
package unnamed;

import android.adservices.customaudience.CustomAudienceManager;
import android.content.Context;

public final class CustomAudienceManagerWrapper extends CustomAudienceManagerBase {
    public CustomAudienceManagerWrapper(Context context) {
        super(getCustomAudienceManager(context));
    }

    private static CustomAudienceManager getCustomAudienceManager(Context context) {
        context.getClass();
        Object systemService = context.getSystemService(CustomAudienceManager.class);
        // getClass throws NullPointerException when the lookup returned null, so construction
        // fails instead of storing null.
        systemService.getClass();
        return (CustomAudienceManager) systemService;
    }
}
