/*
 * Reads a total inflight ad limit from a parameter map and pushes it to the AdManager, ignoring
 * missing or non-positive values.
 */
package unnamed;

import java.util.Map;

public final class InflightLimitListener implements EventListener3 {
    public final AdManager adManager;

    public InflightLimitListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void applyParameters(Map map) {
        AdManager adManager;
        String str = (String) map.get("total_inflight_ad_limit");
        if (str != null) {
            // The value is parsed as a float and truncated, so "3.0" and "3.7" both become 3; a
            // non-numeric string makes Float.valueOf throw.
            int value = Float.valueOf(str).intValue();
            // Values that truncate to 0 or below, such as "0.5", leave the current limit
            // untouched.
            if (value > 0) {
                adManager = this.adManager;
                adManager.setInflightAdLimit(value);
            }
        }
    }
}
