/*
 * Holds a named response with its Bundle extras and the raw request JSON; getRequestId extracts
 * the request id from that JSON on demand.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseData {
    public final String name;
    public final Bundle extras;
    public final String requestJson;

    public ResponseData(String name, Bundle extras, String requestJson) {
        this.name = name;
        this.extras = extras;
        this.requestJson = requestJson;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRequestId() {
        // Null or empty JSON, unparsable JSON and a missing key all yield an empty string, while
        // {"request_id":"r1"} yields r1.
        if (!TextUtils.isEmpty(this.requestJson)) {
            try {
                return new JSONObject(this.requestJson).optString("request_id", "");
            } catch (JSONException e) {
                return "";
            }
        }
        return "";
    }

    public final Bundle getExtras() {
        return this.extras;
    }
}
