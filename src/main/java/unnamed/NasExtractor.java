/*
 * Function that reads the "nas" field of a JSONObject as a string; optString returns an empty
 * string when the key is absent.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NasExtractor implements ccq {

    public static final NasExtractor INSTANCE = new NasExtractor();

    @Override
    public final Object apply(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        ArrayList arrayList = AdRequestBuilder.ENTRIES;
        return jSONObject.optString("nas");
    }
}
