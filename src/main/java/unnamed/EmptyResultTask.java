/*
 * Writes an ads id into a JSON object as the adsid entry of its pii child object, and only when
 * the id is non-empty. A JSONException during the write is logged and swallowed.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmptyResultTask implements BundleWriter {
    public final String adsId;

    public EmptyResultTask(String str) {
        this.adsId = str;
    }

    @Override
    public final void write(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            String str = this.adsId;
            // TextUtils.isEmpty is true for both null and "", so neither case touches the JSON.
            if (!TextUtils.isEmpty(str)) {
                JsonHelper.childObject(jSONObject, "pii").put("adsid", str);
            }
        } catch (JSONException e) {
            int i = LogTags.level;
            Logger5.error("Failed putting trustless token.", e);
        }
    }
}
