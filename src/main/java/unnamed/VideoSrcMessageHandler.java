/*
 * Handles a video message from an ad web view. It reads "action" from the map and, only for "src",
 * passes the "src" value to the player as its source. A missing action or src is logged as a
 * warning and the message is dropped, while other actions are ignored without a log.
 */
package unnamed;

import java.util.Map;

public final class VideoSrcMessageHandler implements GmsgHandler {

    public final MediaUrlCallback player;

    public VideoSrcMessageHandler(MediaUrlCallback player) {
        this.player = player;
    }

    @Override
    public final void accept(Object obj, Map map) {
        // The cast runs before any check, so obj must be an AdWebView even for messages that are
        // dropped.
        AdWebView adWebView = (AdWebView) obj;
        String action = (String) map.get("action");
        if (action == null) {
            int tag = LogTags.tag;
            AdsClientLogger.warn("Action missing from video GMSG.");
            return;
        }
        // The comparison is exact and case-sensitive, so only the action "src" reaches the player.
        if (action.equals("src")) {
            String src = (String) map.get("src");
            if (src == null) {
                int tag = LogTags.tag;
                AdsClientLogger.warn("src missing from video GMSG.");
                return;
            }
            ((MediaUrlListener) this.player).setSource(src);
        }
    }
}
