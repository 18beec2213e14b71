package unnamed;

import org.json.JSONObject;

/**
 * Contract for objects that load their state from a JSONObject and write it out as one.
 */
public interface JsonSerializable2 {
    void fromJson(JSONObject json);

    JSONObject toJson();
}
