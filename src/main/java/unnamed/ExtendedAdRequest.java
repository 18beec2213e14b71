/*
 * Ad request subclass that adds nothing of its own. Its constructor passes the app context, ad
 * unit id, both bundles, testing flag, location, fallback size, agent info and query straight to
 * BaseAdRequest.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class ExtendedAdRequest extends BaseAdRequest {
    public ExtendedAdRequest(
            Context appContext,
            String adUnitId,
            Bundle appData,
            Bundle extras,
            boolean isTesting,
            Location location,
            int fallbackAdWidth,
            int fallbackAdHeight,
            String appAgentInfo,
            String adQuery) {
        super(appContext, adUnitId, appData, extras, isTesting, location, fallbackAdWidth, fallbackAdHeight, appAgentInfo, adQuery);
    }
}
