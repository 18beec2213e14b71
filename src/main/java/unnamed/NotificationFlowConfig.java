/*
 * Reads two integer prerequisites and an enabled flag from JSON. optInt and optBoolean fall back
 * to 0, 0 and false when a key is missing or cannot be converted, and the values are returned in
 * an OfflineAdConfig.
 */
package unnamed;

import org.json.JSONObject;

public abstract class NotificationFlowConfig {

    public abstract int getImpressionPrerequisite();

    public abstract int getClickPrerequisite();

    public abstract boolean isNotificationFlowEnabled();

    public static NotificationFlowConfig fromJson(JSONObject json) {
        int impressionPrerequisite = json.optInt("impression_prerequisite", 0);
        int clickPrerequisite = json.optInt("click_prerequisite", 0);
        boolean enabled = json.optBoolean("notification_flow_enabled", false);
        return new OfflineAdConfig(impressionPrerequisite, clickPrerequisite, enabled);
    }
}
