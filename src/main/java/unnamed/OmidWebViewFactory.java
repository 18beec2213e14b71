/*
 * Converter that ignores its input and builds a web view with the "native-omid" type from the
 * stored configuration. It loads the stored HTML and returns a future tied to that web view. When
 * the OMID listener setting is on, it also attaches the client and signal listeners to the web
 * view's client.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.internal.ads.zzcmb;

public final class OmidWebViewFactory implements Converter {
    public final AdWebViewConfig adConfig;
    public final String html;
    public final AdViewBridge3 clientListener;
    public final SignalListener signalListener;

    public OmidWebViewFactory(AdWebViewConfig adConfig, String html, AdViewBridge3 clientListener, SignalListener signalListener) {
        this.adConfig = adConfig;
        this.html = html;
        this.clientListener = clientListener;
        this.signalListener = signalListener;
    }

    @Override
    public final ResultFuture convert(Object obj) throws zzcmb {
        ServiceLocator.getPreferenceStore();
        AdWebViewConfig adConfig = this.adConfig;
        Context context = adConfig.context;
        AdInsets adInsets = adConfig.insets;
        
        TaskLoader taskLoader = TaskLoader.newInstance();
        
        AdSignals signals = adConfig.signals;
        AdManagerHandle manager = adConfig.manager;
        WebViewExtras extras = adConfig.extras;
        
        // Settings are taken from the config object; the fixed arguments include two false flags
        // and several nulls.
        AdSignalsHost webView = AdWebViewFactory.create(context, taskLoader, "native-omid", false, false, signals, null, adConfig.adInfo, null, null, manager, adConfig.tracker, null, null, adInsets, extras, adConfig.options);
        WebViewFuture future = WebViewFuture.forWebView(webView);
        // The load listener is registered before loadData, so an early load event is not missed by
        // the future.
        webView.getWebViewClient().setLoadListener(new RefreshOnEventListener(future));
        // The HTML is sent as base64 data, encoded with flag 1 (Base64.NO_PADDING).
        webView.loadData(Base64.encodeToString(this.html.getBytes(), 1), "text/html", "base64");
        boolean booleanValue = ((Boolean) SettingsProvider.getInstance().getValue(AdSettings.omidListenersFlag)).booleanValue();
        if (booleanValue) {
            AdViewBridge3 adViewBridge3 = this.clientListener;
            // The client listener is attached only when it is non-null, but the signal listener is
            // set even if it is null.
            if (adViewBridge3 != null) {
                webView.getWebViewClient().setClientListener(adViewBridge3);
            }
            webView.getWebViewClient().setSignalListener(this.signalListener);
        }
        // The future is returned immediately, before the page has finished loading.
        return future;
    }

}
