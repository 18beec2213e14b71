/*
 * Static factory that builds an AdSession straight from its timestamp, context, configs and string
 * argument.
 */
package unnamed;

import android.content.Context;

public abstract class AdSessionFactory implements ObjectProvider {
    public static AdSession create(long timestamp, Context context, AdConfig adConfig, ServiceSettings serviceSettings, String str) {
        return new AdSession(timestamp, context, adConfig, serviceSettings, str);
    }
}
