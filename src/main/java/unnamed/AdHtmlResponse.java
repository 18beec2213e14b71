/*
 * Reads one JSON object from a streaming reader and keeps it whole, along with three optional
 * fields taken from it.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdHtmlResponse {
    public final JSONObject json;
    public final String adHtml;
    public final String adBaseUrl;
    public final JSONObject adJson;

    public AdHtmlResponse(JsonReader jsonReader) throws IOException, JSONException {
        this.json = JsonReaderUtil.readObject(jsonReader);
        // If a key is missing, these fields are null rather than throwing, so callers must check
        // each one.
        this.adHtml = this.json.optString("ad_html", null);
        this.adBaseUrl = this.json.optString("ad_base_url", null);
        this.adJson = this.json.optJSONObject("ad_json");
    }
}
