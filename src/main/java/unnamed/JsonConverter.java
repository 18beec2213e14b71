/*
 * Turns an arbitrary object into a JSONObject and may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter {
    public abstract JSONObject toJson(Object object) throws JSONException;
}
