/*
 * Turns settings JSON into SettingsData: the integer settings_version picks a transform, which
 * then builds the data from the JSON and the settings cache.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsParser {

    public final SettingsCache settingsStore;

    public SettingsParser(SettingsCache cache) {
        this.settingsStore = cache;
    }

    private SettingsTransform getSettingsTransform(int settingsVersion) {
        switch (settingsVersion) {
            case 3:
                return new SettingsV3Transform();

            // Only version 3 has its own transform. Any other version, such as 2, is logged as an
            // error and handled by DefaultConfigFactory.
            default:
                CrashlyticsLogger.getLogger()
                        .e("Could not determine SettingsJsonTransform for settings version "
                                + settingsVersion + ". Using default settings values.");

                return new DefaultConfigFactory();
        }
    }

    public SettingsData parseSettingsJson(JSONObject json) throws JSONException {

        // A missing or non-integer settings_version throws JSONException here, before any
        // transform is chosen.
        int settingsVersion = json.getInt("settings_version");

        SettingsTransform transform = getSettingsTransform(settingsVersion);

        return transform.buildFromJson(settingsStore, json);
    }
}
