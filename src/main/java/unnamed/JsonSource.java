/*
 * Holds a JSON object with the config, session and tracker it came with; json and config also have
 * getters, while session and tracker are public fields only.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSource {
    public final SourceConfig config;
    public final SourceSession session;
    public final SourceTracker tracker;

    public final JSONObject json;

    public JsonSource(JSONObject json, SourceConfig config, SourceSession session, SourceTracker tracker) {
        this.json = json;
        this.config = config;
        this.session = session;
        this.tracker = tracker;
    }

    public final JSONObject getJson() {
        return this.json;
    }

    public final SourceConfig getConfig() {
        return this.config;
    }
}
