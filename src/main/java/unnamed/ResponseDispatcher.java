/*
 * Routes each entry of an ad request's response to handlers registered by key. An entry with a
 * JSON payload goes to the JSON handler for its key when one exists. Otherwise the string handler
 * map is checked, and on a match the payload's top-level fields are flattened into a string map
 * for that listener. Entries with no payload, or with no handler in either map, are skipped.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ResponseDispatcher {
    public final Map jsonHandlers;
    public final Map stringHandlers;

    public ResponseDispatcher(Map jsonHandlers, Map stringHandlers) {
        this.jsonHandlers = jsonHandlers;
        this.stringHandlers = stringHandlers;
    }

    public final void dispatch(AdRequest4 adRequest4) {
        Iterator it = ((List) adRequest4.response.entries).iterator();
        while (it.hasNext()) {
            ResponseEntry next = (ResponseEntry) it.next();
            String str = next.key;
            Map map = this.jsonHandlers;
            // A key registered in both maps goes only to the JSON handler, because of the continue
            // below, as long as the payload is present.
            if (map.containsKey(str)) {
                JSONObject jSONObject = next.payload;
                if (jSONObject != null) {
                    ((JsonPayloadHandler) map.get(str)).handle(jSONObject);
                    continue;
                }
            }
            Map map2 = this.stringHandlers;
            if (map2.containsKey(str)) {
                JSONObject jSONObject2 = next.payload;
                if (jSONObject2 != null) {
                    EventListener3 eventListener3 = (EventListener3) map2.get(str);
                    HashMap hashMap = new HashMap();
                    Iterator<String> keys = jSONObject2.keys();
                    while (keys.hasNext()) {
                        String next2 = keys.next();
                        // Each top-level value is stored as its string form; for example, {"a":1}
                        // gives the entry a -> "1".
                        String optString = jSONObject2.optString(next2);
                        if (optString != null) {
                            hashMap.put(next2, optString);
                        }
                    }
                    eventListener3.onEvent(hashMap);
                }
            }
        }
    }
}
