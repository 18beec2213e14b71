/*
 * Sends tracking URLs either immediately through the dispatcher or, when the config defers pings,
 * into a pending store tagged with the request id. dispatchAll runs dispatchUrl on each URL with
 * type 2. handleUrlList hands each URL, rewritten when allowed, to n1.zzr with a
 * PingResultCallback and the background executor.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class UrlDispatcher {
    public final AdConfig config;
    public final AdRequestDispatcher sender;
    public final PendingPingStore storage;
    public final UrlRewriter urlRewriter;
    public final AdRequestContext requestContext;
    public final RequestIdentity identity;

    public UrlDispatcher(AdRequestDispatcher dispatcher, PendingPingStore pingStore, AdConfig adConfig, RequestIdentity requestIdentity,
                         UrlRewriter rewriter, AdRequestContext adRequestContext) {
        this.config = adConfig;
        this.identity = requestIdentity;
        this.sender = dispatcher;
        this.storage = pingStore;
        this.urlRewriter = rewriter;
        this.requestContext = adRequestContext;
    }

    public final void dispatchAll(List list, TrackingInfo trackingInfo) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            dispatchUrl((String) it.next(), 2, trackingInfo);
        }
    }

    public final void handleUrlList(List list, int i) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            AdSetting adSetting = AdSettings.urlRewritingEnabled;
            // The setting is read for each URL. A URL is rewritten only when the setting is on and
            // UrlRewriter.shouldRewrite accepts it; otherwise it goes through n1.zza.
            com.google.android.gms.internal.ads.n1.zzr(((Boolean) SettingsProvider.getSettings().getValue(adSetting)).booleanValue() && UrlRewriter.shouldRewrite(str)
                    ? this.urlRewriter.rewrite(str, RequestAgentProvider.get()) : com.google.android.gms.internal.ads.n1.zza(str),
                    new PingResultCallback(this, i), AdExecutors.backgroundExecutor);
        }
    }

    public final void dispatchUrl(String str, int i, TrackingInfo trackingInfo) {
        AdConfig adConfig = this.config;
        // For example, with deferPings set, three URLs from dispatchAll give three enqueue calls,
        // each with the same request id and type 2, and nothing is sent.
        if (!adConfig.deferPings) {
            this.sender.dispatch(str, adConfig.responseMetadata, this.requestContext, trackingInfo);
            return;
        }
        String str2 = this.identity.requestId;
        this.storage.enqueue(str, str2, i);
    }
}
