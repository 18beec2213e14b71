/*
 * Immutable pair of a name and a JSON object, with no behaviour of its own.
 */
package unnamed;

import org.json.JSONObject;

public final class NameJsonPair {

    public final String name;

    public final JSONObject json;

    public NameJsonPair(String str, JSONObject jSONObject) {
        this.name = str;
        this.json = jSONObject;
    }
}
