/*
 * When the ready event fires and the config is enabled, starts ad work from the fields of an
 * AdData2. Without a content spec, it chains the result future with the bundle sender and hands
 * the outcome to a ResultCallback on the callback executor. With a content spec, it runs a
 * SignalsRunnable on the first executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdDataDispatcher implements EventSource {
    public final AdData2 adData;
    public final AdConfig4 config;
    public final Executor executor;
    public final Executor callbackExecutor;

    public AdDataDispatcher(AdData2 adData, AdConfig4 config, Executor executor, Executor callbackExecutor) {
        this.adData = adData;
        this.config = config;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final void onReady() {
        // Nothing happens when the config is disabled.
        if (config.isEnabled()) {
            AdData2 adData2 = this.adData;
            ContentSpec contentSpec = adData2.getContentSpec();
            // The chaining path needs all three: no content spec, a result future, and
            // SETTING_GATE read as true; the cast fails if that setting holds a non-Boolean.
            if (contentSpec == null && adData2.getResultFuture() != null && ((Boolean) SettingsProvider.getInstance().getValue(AdSettings.SETTING_GATE)).booleanValue()) {
                ResultFuture resultFuture = adData2.getResultFuture();
                BundleSender bundleSender = adData2.getBundleSender();
                // The future is fetched again here, so it and the sender are both checked before
                // use.
                if (!(resultFuture == null || bundleSender == null)) {
                    com.google.android.gms.internal.ads.n1.zzr(com.google.android.gms.internal.ads.n1.zzq(resultFuture, bundleSender), new ResultCallback(this), this.callbackExecutor);
                }
            }
            if (contentSpec != null) {
                AdSignalsHost signalsHost = adData2.getSignalsHost();
                AdSignalsHost fallbackSignalsHost = adData2.getFallbackSignalsHost();
                // The primary signals host wins; the fallback is used only when the primary is
                // null, and if both are null no runnable is scheduled.
                if (signalsHost == null) {
                    signalsHost = fallbackSignalsHost != null ? fallbackSignalsHost : null;
                }
                if (signalsHost != null) {
                    this.executor.execute(new SignalsRunnable(signalsHost));
                }
            }
        }
    }
}
