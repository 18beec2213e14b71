/*
 * Renders an ad into a WebView as one asynchronous transform step. apply ignores its input and
 * creates a WebView sized from the ad config, then wraps it in a frame layout and builds an ad
 * component around it. It then registers listeners and starts loading the ad HTML, returning a
 * future that resolves through ComponentResolver. The executor, timer, context, WebView factory,
 * settings mapper and component builder all come from the shared AsyncAdRequestHandler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.n1;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzdzs;

import java.util.concurrent.Executor;

public final class AdViewCreator implements AsyncTransform {
    public final AsyncAdRequestHandler handler;
    public final AdRequest4 request;
    public final AdConfig adConfig;

    public AdViewCreator(AsyncAdRequestHandler handler, AdRequest4 request, AdConfig adConfig) {
        this.handler = handler;
        this.request = request;
        this.adConfig = adConfig;
    }

    @Override
    public final ResultFuture apply(Object obj) throws zzcmb {
        AsyncAdRequestHandler handler = this.handler;
        Executor executor = handler.executor;
        LoaderSource timer = handler.timer;
        FlagKey timingFlag = AdFlags.renderingTimingFlag;
        // The timing flag is read again before each of the three timestamps rather than cached
        // once.
        if ((Boolean) SettingsProvider.getInstance().getValue(timingFlag)) {
            timer.recordTime(zzdzs.RENDERING_WEBVIEW_CREATION_START.zza(), ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
        }
        Context context = handler.context;
        AdConfig adConfig = this.adConfig;
        zzr adSize = AdSizeUtil.createAdSize(context, adConfig.adSizes);
        WebViewFactory store = handler.store;
        AdRequest4 request = this.request;
        AdSignalsHost webView = store.createWebView(adSize, adConfig, request.info.params);
        webView.applyConfig(adConfig.webViewSetting);
        FlagKey layoutFlag = AdFlags.alternateLayoutFlag;
        FrameLayout layout;
        // The DisplayCapFrameLayout path needs both the global flag and the config's
        // useAlternateLayout to be true. In every other case the view goes into an AdFrameLayout
        // whose FrameSettings the handler's settings mapper derives from the config.
        if ((Boolean) SettingsProvider.getInstance().getValue(layoutFlag) && adConfig.useAlternateLayout) {
            layout = DisplayCapFrameLayout.create(context, webView.getView(), adConfig);
        } else {
            View view = webView.getView();
            ConfigMapper settings = handler.settings;
            layout = new AdFrameLayout(context, view, (FrameSettings) settings.apply(adConfig));
        }
        if ((Boolean) SettingsProvider.getInstance().getValue(timingFlag)) {
            timer.recordTime(zzdzs.RENDERING_WEBVIEW_CREATION_END.zza(), ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
        }
        AdComponentBuilder config = handler.config;
        // The view spec carries a callback that releases the WebView, together with size info
        // derived from the same adSize used to create it.
        AdComponent component = config.createComponent(new AdLoadRequest(request, adConfig, null), new AdViewSpec(layout, webView, () -> webView.release(), AdSizeUtil.getSizeInfo(adSize)));
        if ((Boolean) SettingsProvider.getInstance().getValue(timingFlag)) {
            timer.recordTime(zzdzs.RENDERING_AD_COMPONENT_CREATION_END.zza(), ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
        }
        // The event emitter is attached and the listener registered before the HTML load below
        // begins.
        component.getEventEmitter().attach(webView, false, null, timer);
        ListenerRegistry registry = component.getListenerRegistry();
        WebViewEventListener listener = new WebViewEventListener(webView);
        BackgroundExecutor callbackExecutor = ExecutorHolder3.defaultExecutor;
        registry.register(listener, callbackExecutor);
        AdHtmlResponse response = adConfig.htmlResponse;
        String adHtml = response.adHtml;
        FlagKey signalsFlag = AdFlags.htmlSignalsFlag;
        // Signals are inserted into the HTML only when the flag is on and the consent check
        // passes; otherwise the raw adHtml is loaded unchanged.
        String html = ((Boolean) SettingsProvider.getInstance().getValue(signalsFlag)).booleanValue() && component.getConsentChecker().check(true)
                ? HtmlUtil.insertSignals(adHtml, HtmlUtil.buildSignals(adConfig))
                : adHtml;
        component.getEventEmitter();
        ResultFuture future = WebViewLoader.loadHtml(webView, response.adBaseUrl, html, timer, config.getLoader());
        // notifyLoaded is hooked up only when the config asks for it; both completion listeners
        // run on the handler's executor.
        if (adConfig.notifyOnLoaded) {
            future.addListener(() -> webView.notifyLoaded(), executor);
        }
        future.addListener(new LoadCompletionTask(handler, webView), executor);
        // The returned future maps the load result to the component through ComponentResolver on
        // the default callback executor.
        return n1.zzk(future, new ComponentResolver(component), callbackExecutor);
    }
}
