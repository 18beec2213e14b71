/*
 * On any event, posts a validatorHtmlLoaded message to the session bridge under
 * sendMessageToNativeJs. The message carries the id from the stored params, and the event's own
 * arguments are ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HtmlLoadedNotifier implements EventRecorder2 {
    public final ValidatorSession session;
    public final Map params;

    public HtmlLoadedNotifier(ValidatorSession session, Map params) {
        this.session = session;
        this.params = params;
    }

    @Override
    public final void onEvent(boolean flag, int code, String text, String extra) {
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "validatorHtmlLoaded");
        // A missing id is sent as null, and a non-String id throws ClassCastException.
        hashMap.put("id", (String) this.params.get("id"));
        this.session.bridge.post("sendMessageToNativeJs", hashMap);
    }
}
