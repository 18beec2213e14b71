/*
 * Opens an ad overlay by building an AdOverlayInfoParcel from the injected request config, web
 * view holder, UI flags and version info, then handing it to OverlayStarter with the renderer
 * source. The constructor only stores its arguments. launch enables the web view holder, derives
 * the overlay parameter object from the interstitial and UI flags, and optionally starts the
 * caller's timeout before starting the overlay. getAdConfig returns the same AdConfig that launch
 * reads the orientation, label and HTML from.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdOverlayLauncher implements AdLauncher {
    public final BundleSender adSettings;
    public final AdSignalsHost webViewHolder;

    public AdOverlayLauncher(Context context, VersionInfoParcel versionInfo, BundleSender adSettings, AdConfig requestInfo, AdSignalsHost webViewHolder, AdParams adPolicy, boolean interstitial, TrackedFlags adUiConfig, OverlayController adOverlayBridge, RendererSource adRenderer) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adSettings = adSettings;
        this.requestInfo = requestInfo;
        this.webViewHolder = webViewHolder;
        this.adPolicy = adPolicy;
        this.interstitial = interstitial;
        this.adUiConfig = adUiConfig;
        this.adOverlayBridge = adOverlayBridge;
        this.adRenderer = adRenderer;
    }
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final AdConfig requestInfo;
    public final AdParams adPolicy;
    public final boolean interstitial;
    public final TrackedFlags adUiConfig;
    public final OverlayController adOverlayBridge;
    public final RendererSource adRenderer;

    @Override
    public final void launch(boolean z, Context context, AdLoadTimeoutListener timeoutListener) {
        // adSettings is passed through n1.zzt and the result is cast to AdSettingsHolder; launch
        // later takes its delegating listener for the parcel.
        AdSettingsHolder settingsHolder = (AdSettingsHolder) com.google.android.gms.internal.ads.n1.zzt(this.adSettings);
        AdSignalsHost webViewHolder = this.webViewHolder;
        // The holder is enabled before it is placed in the parcel and asked for its identifier.
        webViewHolder.setEnabled(true);
        TrackedFlags adUiConfig = this.adUiConfig;
        boolean hasUiConfig = false;
        boolean interstitial = this.interstitial;
        // Only interstitial ads consult the explicit flag, with false as its default;
        // non-interstitial ads always get false here.
        boolean explicitFlag = interstitial ? adUiConfig.getExplicitOr(false) : false;
        ServiceLocator.getCacheStore();
        boolean screenCheck = ScreenChecks.test(this.context);
        boolean enabled;
        // Interstitial and UI config enabled gives enabled true and hasUiConfig true. Interstitial
        // but disabled gives enabled false with hasUiConfig true. Non-interstitial leaves both
        // false, so the threshold below falls back to 0.0F.
        if (interstitial) {
            if (!adUiConfig.isEnabled()) {
                enabled = false;
                hasUiConfig = true;
            } else {
                hasUiConfig = true;
                enabled = hasUiConfig;
            }
        } else {
            enabled = hasUiConfig;
        }
        float threshold = hasUiConfig ? adUiConfig.getThreshold() : 0.0F;
        AdConfig requestInfo = this.requestInfo;
        boolean overlayFlag = requestInfo.overlayFlag;
        // Arguments in order are the explicit flag, the screen check, enabled, the threshold, a
        // fixed -1, the caller's z, the request's overlayFlag, and a fixed false.
        com.google.android.gms.ads.internal.zzl overlayParams = new com.google.android.gms.ads.internal.zzl(explicitFlag, screenCheck, enabled, threshold, -1,
                z, overlayFlag, false);
        // The timeout listener is optional; a null listener skips the timeout and is still passed
        // into the parcel as null.
        if (timeoutListener != null) {
            timeoutListener.startTimeout();
        }
        ServiceLocator.getNetworkClient();
        Object creator = AdOverlayInfoParcel.CREATOR;
        DelegatingListener listener = settingsHolder.getDelegatingListener();
        int orientation = requestInfo.overlayOrientation;
        String label = requestInfo.overlayLabel;
        AdHtmlResponse htmlResponse = requestInfo.htmlResponse;
        String adBaseUrl = htmlResponse.adBaseUrl;
        String adHtml = htmlResponse.adHtml;
        // The overlay bridge reaches the parcel only when the request enables overlays; otherwise
        // null is passed.
        OverlayController overlayController = requestInfo.isOverlayEnabled() ? this.adOverlayBridge : null;
        String adUnitId = this.adPolicy.adUnitId;
        String identifier = webViewHolder.getIdentifier();
        VersionInfoParcel versionInfo = this.versionInfo;
        // The first and third parcel arguments are always null, and the call always passes true
        // alongside the renderer source.
        OverlayStarter.start(context, new AdOverlayInfoParcel(null, listener, null, webViewHolder, orientation, versionInfo, label, overlayParams, adBaseUrl, adHtml,
                adUnitId, timeoutListener, overlayController, identifier), true, this.adRenderer);
    }

    @Override
    public final AdConfig getAdConfig() {
        return this.requestInfo;
    }
}
