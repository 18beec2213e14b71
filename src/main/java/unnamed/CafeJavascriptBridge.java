/*
 * Bridge whose two @JavascriptInterface methods let page script reach the host: one locks the
 * scroll pager, the other decodes a JSON tracking event and hands it on.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CafeJavascriptBridge {
    public final ScrapArticleRequest host;

    public CafeJavascriptBridge(ScrapArticleRequest host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void scrollLock() {
        // Always passes true; nothing in this bridge unlocks the pager again.
        this.host.lockScrollPager(true);
    }

    @JavascriptInterface
    public final void trackTiara(String trackEvent) {
        // A malformed or mismatched JSON string makes decodeFromString throw, so the host's
        // trackTiara is not called.
        TiaraEvent trackingEvent = kotlinx.serialization.json.Json.Default.decodeFromString(TiaraEvent.Companion.serializer(), trackEvent);
        this.host.trackTiara(trackingEvent);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    static {
        $stable = 8;
    }

    public static final String INTERFACE_NAME = "CAFE_APP";
}
