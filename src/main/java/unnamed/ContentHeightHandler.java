/*
 * Handles a height event from ad web content. It reads the "height" entry of the event map and
 * parses it as an int; when the value differs from the host's stored content height, it stores the
 * new height and requests a new layout.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class ContentHeightHandler implements EventHandler2 {
    public final AdWebViewHost host;

    public ContentHeightHandler(AdWebViewHost adWebViewHost) {
        this.host = adWebViewHost;
    }

    @Override // unnamed.EventHandler2
    public final void handle(Object obj, Map map) {
        // The event source is cast but not otherwise used; a null map, or a missing or empty
        // height, is ignored.
        AdSignalsHost adSignalsHost = (AdSignalsHost) obj;
        if (map != null) {
            String str = (String) map.get("height");
            if (!TextUtils.isEmpty(str)) {
                try {
                    int height = Integer.parseInt(str);
                    AdWebViewHost adWebViewHost = this.host;
                    // Locking the host keeps the compare and the write together, so a layout is
                    // requested only on a real change; for example, 250 followed by 250 triggers
                    // one layout.
                    synchronized (adWebViewHost) {
                        if (adWebViewHost.contentHeight != height) {
                            adWebViewHost.contentHeight = height;
                            adWebViewHost.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    // A non-numeric height such as "250px" throws NumberFormatException, which is
                    // only logged; the stored height stays unchanged.
                    int i = LogTags.logLevel;
                    Logger5.logError("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}
