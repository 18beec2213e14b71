/*
 * Builds a rendered ad from a web view and returns it as a future. convert creates the web view,
 * builds an ad component around it, attaches cleanup, picks the HTML, configures the component and
 * then loads the HTML, mapping the load result with RenderedAdMapper. Timing marks at three stages
 * are recorded only while setting zzcV is true.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzdzs;

public final class WebViewAdCreator implements Converter {
    public final AdLoaderState renderState;
    public final AdConfig adConfig;
    public final AdRequest4 adRequest;

    public WebViewAdCreator(AdLoaderState adLoaderState, AdConfig adConfig, AdRequest4 adRequest, AdRenderContext renderContext) {
        this.renderState = adLoaderState;
        this.adConfig = adConfig;
        this.adRequest = adRequest;
    }

    @Override
    public final ResultFuture convert(Object obj) throws zzcmb {
        AdLoaderState adLoaderState = this.renderState;
        final AdTimingRecorder timingRecorder = adLoaderState.timingRecorder;
        if (((Boolean) SettingsProvider.zzc().zzd(AdSettings.zzcV)).booleanValue()) {
            timingRecorder.zzf(zzdzs.RENDERING_WEBVIEW_CREATION_START.zza(), ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
        }
        final DummyItem webView = adLoaderState.webViewFactory.zza(adLoaderState.requestParams.zzf, this.adConfig, this.adRequest.zzb.zzb);
        webView.zzaw(this.adConfig.zzW);
        if (((Boolean) SettingsProvider.zzc().zzd(AdSettings.zzcV)).booleanValue()) {
            timingRecorder.zzf(zzdzs.RENDERING_WEBVIEW_CREATION_END.zza(), ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
        }
        // Created empty because AdComponentFactory needs it before the component exists; zzc gives
        // it the finished component afterwards.
        final BundleSender bundleSender = new BundleSender();
        final AdRequestConfig2 adRequestConfig2 = adLoaderState.requestConfig;
        final AdLoadRequest adLoadRequest = new AdLoadRequest(this.adRequest, this.adConfig, null);
        final AdConfig adConfig = this.adConfig;
        final AdRequestParams requestParams = adLoaderState.requestParams;
        final Context context = adLoaderState.context;
        final VersionInfoParcel versionInfoParcel = adLoaderState.versionInfo;
        final boolean sessionHelperEnabled = adLoaderState.sessionHelperEnabled;
        final WebViewSessionHelper sessionHelper = adLoaderState.sessionHelper;
        final OverlayController overlayController = adLoaderState.overlayController;
        final AdComponentSource componentSource = adLoaderState.componentSource;
        final AdComponent adComponent = adRequestConfig2.createRequest(adLoadRequest, new ValueProvider(new AdComponentFactory(context, versionInfoParcel, bundleSender, adConfig, webView, requestParams, sessionHelperEnabled, sessionHelper, overlayController, componentSource), webView));
        bundleSender.zzc(adComponent);
        if (((Boolean) SettingsProvider.zzc().zzd(AdSettings.zzcV)).booleanValue()) {
            timingRecorder.zzf(zzdzs.RENDERING_AD_COMPONENT_CREATION_END.zza(), ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
        }
        adComponent.zzd().zzq(new WebViewCleanup(webView), ExecutorHolder3.zzh);
        final AdHtmlResponse adHtmlResponse = this.adConfig.zzs;
        final String str = adHtmlResponse.adHtml;
        // The HTML is passed through AdHtmlScripts.zza only when setting zzgt is true and the
        // component's zzl().zza(true) returns true; otherwise the raw ad HTML is used.
        final String html = ((Boolean) SettingsProvider.zzc().zzd(AdSettings.zzgt)).booleanValue() && adComponent.zzl().zza(true) ? AdHtmlScripts.zza(str, AdHtmlScripts.zzb(this.adConfig)) : str;
        // The session helper is passed only when sessionHelperEnabled is true; otherwise null is
        // passed.
        adComponent.zzk().zzi(webView, true, true != sessionHelperEnabled ? null : sessionHelper, timingRecorder);
        adComponent.zzk();
        // WebViewLoader.zzj receives the web view, base URL, chosen HTML, recorder and clock; its
        // result, a RenderedAdMapper and the render executor go to n1.zzk, whose return is this
        // method's result.
        return com.google.android.gms.internal.ads.n1.zzk(WebViewLoader.zzj(webView, adHtmlResponse.adBaseUrl, html, timingRecorder, adRequestConfig2.getClock()), new RenderedAdMapper(webView, this.adConfig, adComponent), this.renderState.executor);
    }
}
