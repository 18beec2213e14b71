/*
 * Opens an ad overlay for a configured ad. launchOverlay may first build a fresh ad view, when the
 * current one asks for replacement and a setting allows it, then binds and tracks that view and
 * loads the ad HTML into it. It then marks the view as showing an overlay, gathers display flags
 * into overlay parameters, packs everything into an AdOverlayInfoParcel and hands it to
 * OverlayStarter. All collaborators arrive through the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcmb;

public final class OverlayLauncher implements OverlayHandler {

    public final Context context;
    public final AdConfig adConfig;
    public final BundleSender componentSource;
    public final VersionInfoParcel versionInfo;
    public final AdViewFactory adViewFactory;
    public final OverlayOptions overlayOptions;

    public final AdSignalsHost adView;

    public final boolean useOverlayInfo;
    public final OverlayController overlayController;

    public final AdParams adParams;

    public final ViewTrackerConfig viewTrackerConfig;

    public final OverlayCallback overlayCallback;

    public OverlayLauncher(Context context, AdViewFactory adViewFactory, AdParams adParams, VersionInfoParcel versionInfo, AdConfig adConfig, BundleSender componentSource, AdSignalsHost adView, OverlayOptions overlayOptions, boolean useOverlayInfo, OverlayController overlayController, ViewTrackerConfig viewTrackerConfig, OverlayCallback overlayCallback) {
        this.context = context;
        this.adViewFactory = adViewFactory;
        this.adParams = adParams;
        this.versionInfo = versionInfo;
        this.adConfig = adConfig;
        this.componentSource = componentSource;
        this.adView = adView;
        this.overlayOptions = overlayOptions;
        this.useOverlayInfo = useOverlayInfo;
        this.overlayController = overlayController;
        this.viewTrackerConfig = viewTrackerConfig;
        this.overlayCallback = overlayCallback;
    }

    @Override
    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    @Override
    public final void launchOverlay(boolean overlayFlag, Context launchContext, AdLoadTimeoutListener adLoadTimeoutListener) {
        AdSignalsHost currentView;
        AdSetting adSetting;
        // Passes the component source through n1.zzt and casts the result to ComponentProvider,
        // which supplies the ad component, view tracker and event source used below.
        ComponentProvider componentProvider = (ComponentProvider) com.google.android.gms.internal.ads.n1.zzt(this.componentSource);
        currentView = this.adView;
        boolean needsNewView = currentView.needsNewView();
        boolean useOverlay = this.useOverlayInfo;
        AdParams adParams = this.adParams;
        AdConfig adConfig = this.adConfig;
        OverlayOptions options = this.overlayOptions;

        // A new view is created only when the current view asks for one and the OVERLAY_NEW_VIEW
        // setting is true. Otherwise the existing view is reused.
        if (needsNewView) {
            try {
                adSetting = AdSettings.OVERLAY_NEW_VIEW;
                if (((Boolean) SettingsProvider.getInstance().getValue(adSetting)).booleanValue()) {
                    currentView = this.adViewFactory.createAdView(adParams.adSize, null, null);
                    AdViewBinder.bind(currentView, componentProvider.getAdComponent());
                    new AdClickHandler();
                    // Overlay options go to the tracker only when useOverlayInfo is set.
                    componentProvider.getViewTracker().track(currentView, true, useOverlay ? options : null, this.viewTrackerConfig);
                    currentView.getViewClient().setSessionListener(new SessionStateListener(currentView));
                    AdSignalsHost loadedView = currentView;
                    // The lambda captures a final copy because currentView is reassigned and
                    // cannot be captured.
                    currentView.getViewClient().setLoadedListener(() -> {
                        loadedView.onContentLoaded();
                    });
                    AdHtmlResponse htmlResponse = adConfig.htmlResponse;
                    currentView.loadHtml(htmlResponse.adBaseUrl, htmlResponse.adHtml, null);
                }
            } catch (zzcmb exception) {
                int logTag = LogTags.TAG_ID;
                Logger5.logError("", exception);
                return;
            }
        }
        // Applies to both a reused and a newly created view.
        currentView.setOverlayShown(true);

        boolean hasOptions = false;
        // Without overlay info, the three option values stay false, false and 0.0f, and options is
        // never read.
        boolean optionsApplied = useOverlay ? options.isApplied(false) : false;
        ServiceLocator.getCacheStore();
        boolean displayFlag = ConfigHolder.readDisplayFlag(this.context);
        boolean optionsEnabled = false;
        if (useOverlay) {
            if (options.isEnabled()) {
                optionsEnabled = true;
            }
            hasOptions = true;
        }
        float optionsValue = hasOptions ? options.getValue() : 0.0f;
        boolean immersive = adConfig.immersive;
        boolean transparent = adConfig.transparent;
        // Argument order: the three option values, then -1, the caller's overlayFlag, and the
        // config's immersive and transparent flags.
        com.google.android.gms.ads.internal.zzl overlayParams = new com.google.android.gms.ads.internal.zzl(
            optionsApplied, displayFlag, optionsEnabled, optionsValue, -1, overlayFlag, immersive, transparent);
        // The timeout starts before the parcel is built. A null listener skips this step but is
        // still passed into the parcel.
        if (adLoadTimeoutListener != null) {
            adLoadTimeoutListener.startTimeout();
        }
        ServiceLocator.getNetworkClient();
        String requestToken = adParams.requestToken;

        Object creator = AdOverlayInfoParcel.CREATOR;

        OverlayEventSource eventSource = componentProvider.getEventSource();
        int orientation = adConfig.orientation;
        String overlayLabel = adConfig.overlayLabel;
        AdHtmlResponse htmlResponse = adConfig.htmlResponse;
        String baseUrl = htmlResponse.adBaseUrl;
        String html = htmlResponse.adHtml;
        // The controller is included only when the ad config uses one; otherwise null is passed.
        OverlayController controller = adConfig.usesOverlayController() ? this.overlayController : null;
        String overlayId = currentView.getOverlayId();
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(
            null, eventSource, null, currentView, orientation, this.versionInfo, overlayLabel, overlayParams, baseUrl, html,
            requestToken, adLoadTimeoutListener, controller, overlayId
        );

        // Starts the overlay from the caller's launchContext. The stored context is used only to
        // read the display flag.
        OverlayStarter.start(launchContext, adOverlayInfoParcel, true, this.overlayCallback);
    }
}
