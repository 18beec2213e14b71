/*
 * Hosts a banner ad inside a RelativeLayout, starting loads through a BannerAdMediator and passing
 * events on to one BannerAdViewListener through the notify methods. All per-load state hangs off
 * adCall, which clear() destroys and nulls; loadAd() clears first, then creates and starts a new
 * mediator. A view built with an ad call that is not a BannerAdMediator refuses loadAd and the
 * setters, only logging a message. destroy() marks the view, drops the listener and clears, so
 * later notifications reach no one.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.ProviderManager;

import java.util.Map;

import unnamed.AdCall;
import unnamed.AdLoadInfo;
import unnamed.AdTouchHandler;
import unnamed.BannerAd;
import unnamed.BannerAdMediator;
import unnamed.BannerAdViewListener;
import unnamed.DebuggableAd;
import unnamed.LoaderAdCall;
import unnamed.Logger3;
import unnamed.MutableParam;
import unnamed.StateChecks;

/**
 * Base view for banner ads. Loads ads through a mediator and forwards events to its listener.
 */
public abstract class BannerAdViewBase extends RelativeLayout implements BannerAd, DebuggableAd {

    private static final String TAG = "GfpBannerAdViewBase";

    private final AdTouchHandler touchHandler;

    private AdParam adParam;

    private BannerAdViewListener adListener;

    private BannerAdOptions bannerAdOptions;

    private GfpBannerAdSize bannerAdSize;

    private long timeoutMillis;

    /**
     * Set only by destroy(); clear() alone leaves it false, so the view can still load again after
     * a plain clear.
     */
    private boolean destroyed = false;

    /**
     * Null before the first load and after clear(); the getters for call id, context info,
     * provider name and response info then return null.
     */
    private AdCall adCall;

    public BannerAdViewBase(Context context, AdParam defaultAdParam) {
        super(context);
        this.adParam = defaultAdParam;
        this.touchHandler = new AdTouchHandler(this);
    }

    public BannerAdViewBase(Context context, AdParam defaultAdParam, LoaderAdCall adCall) {
        this(context, defaultAdParam);
        // An ad call given here that is not a BannerAdMediator makes isBannerAdMediator() false,
        // locking out loadAd and every setter.
        this.adCall = adCall;
    }

    protected void notifyAdMetaChanged(Map<String, String> adMetaDataMap) {
        if (adListener != null) {
            adListener.onAdMetaChanged(this, adMetaDataMap);
        }
    }

    protected void notifyAdLoaded(GfpBannerAdSize bannerAdSize) {
        // Stored before the callback so a listener calling getBannerAdSize() inside onAdLoaded
        // already sees the new size.
        this.bannerAdSize = bannerAdSize;
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    protected void notifyAdSizeChanged(GfpBannerAdSize newSize) {
        bannerAdSize = newSize;
        if (adListener != null) {
            adListener.onAdSizeChanged(this);
        }
    }

    protected void notifyAdImpression() {
        if (adListener != null) {
            adListener.onAdImpression(this);
        }
    }

    protected void notifyAdClicked() {
        if (adListener != null) {
            adListener.onAdClicked(this);
        }
    }

    protected void notifyAdError(GfpError adError) {
        NasLogger.w(TAG, "adError: code[%d] subCode[%s] message[%s]",
            adError.getErrorCode(), adError.getErrorSubCode(), adError.getErrorMessage());

        if (adListener != null) {
            adListener.onError(this, adError);
        }
    }

    /**
     * Reaches the same onError callback as notifyAdError; only the log prefix differs, so
     * listeners cannot tell load failures apart.
     */
    protected void notifyFailedToLoad(GfpError adError) {
        NasLogger.w(TAG, "failedToLoad: code[%d] subCode[%s] message[%s]",
            adError.getErrorCode(), adError.getErrorSubCode(), adError.getErrorMessage());

        if (adListener != null) {
            adListener.onError(this, adError);
        }
    }

    protected void notifyAdRendered() {
        if (adListener != null) {
            adListener.onAdRendered(this);
        }
    }

    protected void notifyAdMuted() {
        if (adListener != null) {
            adListener.onAdMuted(this);
        }
    }


    /**
     * Destroys the current ad call and forgets the size but keeps listener, params and options, so
     * the next loadAd reuses them.
     */
    protected void clear() {
        bannerAdSize = null;

        if (adCall != null) {
            adCall.destroy();
        }
        adCall = null;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void destroy() {
        // The listener is nulled before clear(), so any notify call made during or after clear()
        // finds no listener and does nothing.
        destroyed = true;
        adListener = null;
        clear();
    }

    /**
     * Passes touch events to the touch handler before dispatching them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch handler sees every event, including ones children later consume; the return
        // value comes only from the normal dispatch.
        touchHandler.onTouch(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getAdCallId() {
        return adCall != null ? adCall.getAdCallId() : null;
    }

    @Override
    public String getAdCallIdForDebugger() {
        return getAdCallId();
    }

    @Override
    public AdContextInfo getAdContextInfo() {
        return adCall != null ? adCall.getAdContextInfo() : null;
    }

    public AdParam getAdParam() {
        return adParam;
    }

    public String getAdProviderName() {
        return adCall != null ? adCall.getAdProviderName() : null;
    }

    public BannerAdOptions getBannerAdOptions() {
        // Lazily creates a FIXED-layout default when nothing or null was set, and keeps it for
        // later calls.
        if (bannerAdOptions == null) {
            bannerAdOptions =
                new BannerAdOptions.Builder()
                    .setBannerViewLayoutType(BannerViewLayoutType.FIXED)
                    .build();
        }
        return bannerAdOptions;
    }

    public GfpBannerAdSize getBannerAdSize() {
        return bannerAdSize;
    }

    public AdLoadInfo getResponseInfo() {
        return adCall != null ? adCall.getResponseInfo() : null;
    }

    private boolean isBannerAdMediator() {
        // Also true when no call exists, such as before the first load or after clear() or
        // destroy().
        return adCall instanceof BannerAdMediator || adCall == null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void loadAd() {
        if (!isBannerAdMediator()) {
            Logger3.n("Method not available in GfpBannerAdView loaded through GfpAdLoader.");
            return;
        }

        // A destroyed view has a null adCall, so it passes the mediator test above and is stopped
        // only by this check.
        StateChecks.checkState(!isDestroyed(), "Cannot load ad after destroy. (it is no longer available)");

        // Destroys any previous call first; adCall stays null until requestAd returns, so getters
        // called during the request return null.
        clear();
        BannerAdMediator bannerMediator = new BannerAdMediator(getContext(), adParam, this);
        // getMutableParam() is asked again on every load, so subclass changes take effect at the
        // next loadAd.
        bannerMediator.requestAd(ProviderManager.bannerAdapterClasses, getMutableParam());
        adCall = bannerMediator;
    }

    protected abstract MutableParam getMutableParam();

    public void setAdListener(BannerAdViewListener adListener) {
        if (isBannerAdMediator()) {
            this.adListener = adListener;
        } else {
            Logger3.n("Method not available in GfpBannerAdView loaded through GfpAdLoader.");
        }
    }

    public void setAdParam(AdParam adParam) {
        if (isBannerAdMediator()) {
            this.adParam = adParam;
        } else {
            Logger3.n("Method not available in GfpBannerAdView loaded through GfpAdLoader.");
        }
    }

    public void setBannerAdOptions(BannerAdOptions bannerAdOptions) {
        if (isBannerAdMediator()) {
            this.bannerAdOptions = bannerAdOptions;
        } else {
            Logger3.n("Method not available in GfpBannerAdView loaded through GfpAdLoader.");
        }
    }

    public void setTimeoutMillis(long timeoutMillis) {
        if (isBannerAdMediator()) {
            this.timeoutMillis = timeoutMillis;
        } else {
            Logger3.n("Method not available in GfpBannerAdView loaded through GfpAdLoader.");
        }
    }
}
