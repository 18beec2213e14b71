/*
 * Handles a click message. It records click signals from the parameter map, then fetches the URL
 * given under the "u" key.
 */
package unnamed;

import java.util.Map;

public final class UrlClickHandler implements EventHandler2 {
    public final LifecycleListener2 clickSignals;
    public final ClickUrlHelper urlFetcher;

    public UrlClickHandler(LifecycleListener2 lifecycleListener2, ClickUrlHelper clickUrlHelper) {
        this.clickSignals = lifecycleListener2;
        this.urlFetcher = clickUrlHelper;
    }

    @Override
    public final void accept(Object obj, Map map) {
        // A wrong host type throws ClassCastException.
        AdSignalsHost adSignalsHost = (AdSignalsHost) obj;
        // Click signals are recorded before the URL check, so this happens even when the message
        // has no URL.
        GmsgHandlers.setClickSignals(map, this.clickSignals);
        String str = (String) map.get("u");
        // Without a "u" entry the handler logs a warning and stops.
        if (str == null) {
            int i = LogTags.TAG;
            Logger5.warn("URL missing from click GMSG.");
            return;
        }
        // The built URL is wrapped, while the ResourceFetcher gets the raw "u" string.
        AbstractBaseMessage wrap = AbstractBaseMessage.wrap(GmsgHandlers.buildUrl(adSignalsHost, str));
        ResourceFetcher resourceFetcher = new ResourceFetcher(this.urlFetcher, str);
        // The same executor serves the chained fetch and the attribution callback.
        CloseableExecutorService executor = ExecutorHolder3.EXECUTOR;
        com.google.android.gms.internal.ads.n1.zzr(
                (AbstractBaseMessage) com.google.android.gms.internal.ads.n1.zzj(wrap, resourceFetcher, executor),
                new AttributionReportingHandler(adSignalsHost), executor);
    }
}
