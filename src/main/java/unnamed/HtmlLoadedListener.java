/*
 * When a recording completes, sends an htmlLoaded message carrying the captured id to the bridge's
 * messenger under sendMessageToNativeJs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HtmlLoadedListener implements EventRecorder2 {
    public final WebBridge bridge;
    public final Map params;

    public HtmlLoadedListener(WebBridge bridge, Map map) {
        this.bridge = bridge;
        this.params = map;
    }

    @Override
    public final void onRecorded(boolean success, int i, String message, String detail) {
        String id = (String) this.params.get("id");
        // A new map is built on each call, so params itself is never sent or changed.
        HashMap map = new HashMap();
        map.put("messageType", "htmlLoaded");
        map.put("id", id);
        this.bridge.messenger.send("sendMessageToNativeJs", map);
    }
}
