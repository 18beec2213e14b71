/*
 * Handles a message by taking the URL under key "u" and dispatching it with the stored session and
 * callback plus the host view's eventInfo.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class UrlMessageHandler implements EventHandler2 {
    /**
     * Holds the view weakly, so the handler does not keep it alive. After the view is collected,
     * messages are dropped.
     */
    public final WeakReference viewRef;
    public final AdRequestDispatcher urlLoader;
    public final AdSession session;
    public final AdCallback5 context;

    public UrlMessageHandler(AdHostView hostView, AdRequestDispatcher dispatcher, AdSession session, AdCallback5 callback) {
        this.viewRef = new WeakReference(hostView);
        this.urlLoader = dispatcher;
        this.session = session;
        this.context = callback;
    }

    @Override
    public final void handleMessage(Object source, Map map) {
        AdHostView hostView = (AdHostView)this.viewRef.get();
        String url = (String)map.get("u");
        // Skips the dispatch when the view is gone or the URL is null or empty.
        if (hostView != null && !TextUtils.isEmpty((CharSequence)url)) {
            this.urlLoader.dispatch(url, this.session, this.context, hostView.eventInfo);
        }
    }
}
