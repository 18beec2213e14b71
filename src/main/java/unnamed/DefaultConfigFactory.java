/*
 * Produces a fixed default Settings whose only varying part is an expiry one hour after the
 * supplied clock's current time.
 */
package unnamed;

import org.json.JSONObject;

public final class DefaultConfigFactory implements SettingsTransform {
    public static Settings buildConfig(CurrentTimeProvider clock) {
        return new Settings(
                // expires one hour from now
                clock.getCurrentTimeMillis()
                        + 3600000L,
                new Settings.SessionLimits(8, 4),
                new Settings.FeatureFlags(true, false, false),
                0,
                3600,
                10.0,
                1.2,
                60);
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTime, JSONObject json) {
        // The JSON is ignored, so any input yields the defaults; for example, a clock reading
        // 1,000 ms gives an expiry of 3,601,000 ms.
        return buildConfig(currentTime);
    }
}
