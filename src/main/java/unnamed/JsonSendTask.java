/*
 * Applies a JSON payload to a serializable object in the background and, when that changed
 * something, tells every registered observer whose key is in the record's key set.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonSendTask extends JsonBackedRecord {
    public JsonSendTask(JsonSerializable2 serializable, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(serializable, keys, payload, timestamp);
    }

    public String doInBackground(Object... params) {
        JSONObject json = serializable.toJson();
        JSONObject payload = jsonPayload;
        // Equal JSON means nothing changes, and the null result skips notification.
        if (JsonUtils.jsonEquals(payload, json)) {
            return null;
        }
        serializable.fromJson(payload);
        return jsonPayload.toString();
    }

    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }

    public void deliverResult(String result) {
        // An empty or null result notifies nobody; super.deliverResult still runs in every case.
        if (!TextUtils.isEmpty(result)) {
            ObserverRegistry instance = ObserverRegistry.getInstance();
            if (instance != null) {
                for (RegisteredObserver observer : instance.getRegistered()) {
                    if (uniqueKeys.contains(observer.getKey())) {
                        observer.getListener().onJsonUpdated(result, timestamp);
                    }
                }
            }
        }
        super.deliverResult(result);
    }
}
