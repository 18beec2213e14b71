/*
 * Abstract record built on a BaseRecord that adds a JSON payload, a timestamp and a set of unique
 * keys.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonBackedRecord extends BaseRecord {
    public final JSONObject jsonPayload;
    public final long timestamp;
    public final HashSet<String> uniqueKeys;

    public JsonBackedRecord(JsonSerializable2 serializable, HashSet<String> keys, JSONObject jsonPayload, long timestamp) {
        super(serializable);
        // Copies the keys into a new set, so later changes to the caller's set do not affect this
        // record.
        this.uniqueKeys = new HashSet<>(keys);
        this.jsonPayload = jsonPayload;
        this.timestamp = timestamp;
    }
}
