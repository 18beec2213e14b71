/*
 * Loads and renders banner ads through a remote banner service. It takes an interscroller path
 * only when both a settings flag and the config's interscroller flag are on. loadAd asks the
 * service held by the responder to load, passing a callback built around this adapter. renderAd
 * then takes a view, either from the remote adWrapper or from the bannerView field, and hands it
 * to a renderer made by the factory. Neither field is assigned in the code shown here, so renderAd
 * expects the one its path reads to be set before it runs.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.n1;
import com.google.android.gms.internal.ads.zzfmd;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class RtbBannerAdapter
        implements AdLoader {

    public final Context context;
    public final AdFactory adFactory;

    public View bannerView;

    public AdWrapper adWrapper;

    @Override
    public final void loadAd(final AdRequest4 request, final AdConfig config, AdResponder responder) throws zzfmd {
        try {
            final BannerAdService bannerAdWrapper = (BannerAdService) responder.service;
            bannerAdWrapper.setConfig(config.configSettings);

            // renderAd tests this same condition again instead of storing the result.
            final boolean useInterscrollerAd = (Boolean) SettingsProvider.get().getValue(AdSettings.interscrollerSetting)
                    && config.interscrollerEnabled;

            if (useInterscrollerAd) {
                // Both remote calls take identical arguments; only the remote method differs.
                bannerAdWrapper.loadRtbAd(config.adUnitId, config.type.toString(), request.data.params.serverParams,
                        ObjectWrapper.wrap(context),
                        new BannerAdCallback(this, responder), (AdExtras) responder.extras,
                        request.data.params.options);
            } else {
                bannerAdWrapper.loadBanner(config.adUnitId, config.type.toString(), request.data.params.serverParams,
                        ObjectWrapper.wrap(context),
                        new BannerAdCallback(this, responder), (AdExtras) responder.extras,
                        request.data.params.options);
            }
        } catch (RemoteException remoteException) {
            // A remote failure is logged and reported to the caller as zzfmd.
            AdLog.logException(remoteException);
            throw new zzfmd(remoteException);
        }
    }

    @Override
    public final Object renderAd(AdRequest4 request, final AdConfig config, AdResponder responder) throws zzfmd {
        AdViewPresenter adViewPresenter;

        View bannerView;

        if ((Boolean) SettingsProvider.get().getValue(AdSettings.interscrollerSetting) && config.interscrollerEnabled) {
            final View interscrollerView;
            final boolean isInterscroller;
            try {
                // A RemoteException while reading the wrapper is logged and yields null, unlike
                // loadAd, which rethrows it as zzfmd.
                interscrollerView = (View) ObjectWrapper.unwrap(adWrapper.getView());
                isInterscroller = adWrapper.isInterscroller();
            } catch (RemoteException exception) {
                AdLog.logException(exception);
                return null;
            }

            if (interscrollerView == null) {
                throw new zzfmd(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
            }

            if (isInterscroller) {
                // When the wrapper reports an interscroller, ViewCallable builds the view on
                // ExecutorHolder3's executor. get() blocks the calling thread until that finishes;
                // interruption or failure is logged and yields null.
                Future customTargeting = n1.zzj(n1.zza(null), new ViewCallable(this, interscrollerView, config), ExecutorHolder3.executor);

                try {
                    bannerView = (View) customTargeting.get();
                } catch (InterruptedException | ExecutionException exception) {
                    AdLog.logException(exception);

                    return null;
                }
            } else {
                bannerView = interscrollerView;
            }
        } else {
            bannerView = this.bannerView;
        }

        String adUnit = responder.adUnit;
        AdLoadRequest loadRequest = new AdLoadRequest(request, config, adUnit);
        // Takes the first entry of config.sizes, so an empty list throws
        // IndexOutOfBoundsException.
        AdViewSpec adViewSpec = new AdViewSpec(bannerView, null, new AdResponseFetcher(responder), (AdSizeInfo) config.sizes.get(0));
        AdRenderer2 renderer = this.adFactory.createRenderer(loadRequest, adViewSpec);
        adViewPresenter = renderer.getPresenter();
        // The view is attached before the listener, taken from responder.extras, is told about the
        // rendered content.
        adViewPresenter.attachView(bannerView);
        AdRenderListener adRenderListener = (AdRenderListener) responder.extras;
        adRenderListener.onRendered(renderer.getContent());
        return renderer.getResult();
    }

    public RtbBannerAdapter(
            Context context,
            AdFactory adFactory
    ) {
        this.context = context;
        this.adFactory = adFactory;
    }
}
