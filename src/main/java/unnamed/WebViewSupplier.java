/*
 * Supplier that builds a new, configured ad web view on each get. The constructor only stores its
 * sixteen arguments. get wraps the context, builds a host from most of them, and wraps the host in
 * an AdWebView with the view source. It then installs a web view client from the runtime factory
 * and a chrome client that sends navigation events.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class WebViewSupplier implements AudioManagerSupplier {
    public final TaskLoader adRequest;
    public final ServiceRegistry adWebViewPolicy;
    public final String adUnitId;
    public final boolean allowJsInterface;
    public final VersionInfoParcel versionInfo;
    public final AdConfig clientSignalsProvider;
    public final Context context;
    public final AdViewSource adViewSource;
    public final ConfigMessage4 configMessage;
    public final MessageHandler messageHandler;
    public final LifecycleCallback lifecycleCallback;
    public final Scheduler scheduler;
    public final TouchEventTracker touchEventTracker;
    public final OverlayController eventBridge;
    public final AdSettings adSettings;
    public final boolean isNativeMode;


    public WebViewSupplier(Context context, TaskLoader taskLoader, String str, boolean z, boolean z2, AdSettings adSettings, TouchEventTracker touchEventTracker, VersionInfoParcel versionInfoParcel, LifecycleCallback lifecycleCallback, Scheduler executorService, ServiceRegistry permissionGuard, AdConfig iAdConfig, ConfigMessage4 eventBusManager, MessageHandler adEventHandler, AdViewSource adViewSource, OverlayController overlayController) {
        this.context = context;
        this.adRequest = taskLoader;
        this.adUnitId = str;
        this.allowJsInterface = z;
        this.isNativeMode = z2;
        this.adSettings = adSettings;
        this.touchEventTracker = touchEventTracker;
        this.versionInfo = versionInfoParcel;
        this.lifecycleCallback = lifecycleCallback;
        this.scheduler = executorService;
        this.adWebViewPolicy = permissionGuard;
        this.clientSignalsProvider = iAdConfig;
        this.configMessage = eventBusManager;
        this.messageHandler = adEventHandler;
        this.adViewSource = adViewSource;
        this.eventBridge = overlayController;
    }

    @Override // unnamed.AudioManagerSupplier
    public final Object get() {
        AdSignalsHost ad;
        try {
            // Traffic on this thread is tagged with 264 for TrafficStats while the view is built;
            // the finally clears the tag even when a step throws, so later traffic on the thread
            // is left untagged.
            TrafficStats.setThreadStatsTag(264);
            // The host receives every stored value except isNativeMode, adViewSource and
            // eventBridge; adWebViewPolicy is passed here and again to the client factory.
            AdWebViewHost host = new AdWebViewHost(new WebViewContext(this.context), this.adRequest, this.adUnitId, this.allowJsInterface, this.adSettings, this.touchEventTracker, this.versionInfo, this.lifecycleCallback, this.scheduler, this.adWebViewPolicy, this.clientSignalsProvider, this.configMessage, this.messageHandler);
            ad = new AdWebView(host, this.adViewSource);
            // isNativeMode and eventBridge are used only here, by the web view client factory.
            ad.setWebViewClient(AdRuntime.getWebViewClientFactory().createWebViewClient(ad, this.adWebViewPolicy, this.isNativeMode, this.eventBridge));
            // The chrome client is given the same web view, so its navigation events refer to this
            // instance.
            ad.setWebChromeClient(new NavigationEventSender(ad));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        // If any step throws, the exception propagates after the tag is cleared, and no view is
        // returned.
        return ad;
    }
}
