/*
 * Base class for mediation adapters whose single request can end as either a native or a banner
 * creative. The subclass decides which by calling one of the two adLoaded overloads. The choice is
 * stored in creativeType, attached to every reported event, and reset to UNKNOWN by destroy. The
 * banner path saves LOADED and RENDERED and starts observing the banner view at once. The native
 * path saves only LOADED; startTrackingView later records RENDERED, and trackViewSuccess and
 * untrackView start and pause observation of the view the caller passes in. Unlike the banner
 * adapter, requestAd does not consume its param.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.BannerAdOptions;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.GfpNativeAdOptions;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.ImpressionTracker;

import unnamed.Validate;
import unnamed.CombinedAdMutableParam;

public abstract class GfpCombinedAdAdapter extends GfpAdAdapter {
    public static final String TAG = GfpCombinedAdAdapter.class.getSimpleName();
    protected BannerAdOptions bannerAdOptions;
    protected GfpNativeAdOptions nativeAdOptions;
    protected CombinedAdapterListener adapterListener;
    /**
     * Stays UNKNOWN until an adLoaded overload runs while the adapter is active. Events and logs
     * before that report UNKNOWN.
     */
    public CreativeType creativeType = CreativeType.UNKNOWN;

    public GfpCombinedAdAdapter(Context context,
                                AdParam adParam,
                                Ad ad,
                                ImpressionTracker impressionTracker,
                                Bundle extraParameters) {
        super(context,
                adParam,
                ad,
                impressionTracker,
                extraParameters);
    }

    public abstract View getBannerAdView();

    public abstract GfpBannerAdSize getBannerAdSize();

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        Validate.checkNotNull(bannerAdOptions, "Banner ad options is null.");
        Validate.checkNotNull(nativeAdOptions, "Native ad options is null.");
        Validate.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    @Override
    public void destroy() {
        super.destroy();
        adapterListener = null;
        // Resetting the type means any event reported after destroy shows UNKNOWN rather than the
        // last loaded creative.
        creativeType = CreativeType.UNKNOWN;
    }

    public final void requestAd(CombinedAdMutableParam combinedAdMutableParam,
                                CombinedAdapterListener listener) {
        bannerAdOptions = combinedAdMutableParam.getBannerAdOptions();
        nativeAdOptions = combinedAdMutableParam.getNativeAdOptions();
        clickHandler = combinedAdMutableParam.getClickHandler();
        // The listener is assigned after the options are read, and internalRequestAd then starts
        // the request with everything in place.
        adapterListener = listener;

        internalRequestAd();
    }

    public final CreativeType getCreativeType() {
        return creativeType;
    }

    /**
     * ATTACHED의 경우만 provider에 따라 특징이 있다.
     */
    @Override
    public void onAttached() {
        adAttached();
    }

    @Override
    public final void onActiveView() {
        adViewableImpression();
    }

    public final void adLoaded(NativeNormalApi nativeApi) {
        // The log reads creativeType before it is assigned. On a fresh adapter this first native
        // load logs "adLoaded[UNKNOWN]".
        NasLogger.i(TAG, createEventLogMessage("adLoaded[" + getCreativeType() + "]"));
        if (isActive()) {
            // Only LOADED is saved here. For native creatives RENDERED waits for
            // startTrackingView, once the host has a view.
            this.creativeType = CreativeType.NATIVE;
            saveState(AdapterState.LOADED);
            getCombinedAdapterListener().onAdLoaded(this, nativeApi);
        }
        // If the adapter was inactive, creativeType was never set and this ack reports UNKNOWN. No
        // banner size is attached on this path.
        eventReporter.ackImpression(
                new EventReporterQueries.Builder()
                        .eventTimeMillis(getAckImpressionTimeMillis())
                        .creativeType(getCreativeType())
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .statType(EventTrackingStatType.NORMAL)
                        .build()
        );
    }

    public final void adLoaded() {
        NasLogger.i(TAG, createEventLogMessage("adLoaded[Banner]"));
        if (isActive()) {
            // The type is set before the null-view check, so even the no-fill error path leaves
            // the creative type as BANNER.
            this.creativeType = CreativeType.BANNER;
            if (getBannerAdView() == null) {
                // A missing banner view becomes a no-fill error, and the return skips the
                // impression ack as well.
                adError(GfpError.invoke(GfpErrorType.LOAD_NO_FILL_ERROR, "GFP_NO_FILL",
                        "Banner ad view is null."));
                return;
            }

            saveState(AdapterState.LOADED);
            saveState(AdapterState.RENDERED);
            startViewObserver(getBannerAdView());
            getCombinedAdapterListener().onAdLoaded(this, getBannerAdView(), getBannerAdSize());
        }

        // Sent even when inactive. Because of that, creativeType here may still be UNKNOWN or hold
        // an earlier value.
        eventReporter.ackImpression(
                new EventReporterQueries.Builder()
                        .eventTimeMillis(getAckImpressionTimeMillis())
                        .creativeType(getCreativeType())
                        .bannerAdSize(getBannerAdSize())
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .statType(EventTrackingStatType.NORMAL)
                        .build()
        );
    }

    @Override
    public void adLoadError(GfpError rpError) {
        // The error event carries the error and its timing data. Only after it is fired does the
        // listener hear about the failure.
        fireErrorEvent(
                AdapterErrorType.OCCURRED_LOAD_ERROR,
                new EventReporterQueries.Builder()
                        .eventTimeMillis(this.getLoadErrorTimeMillis())
                        .error(rpError)
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );
        getCombinedAdapterListener().onLoadError(this, rpError);
    }

    @Override
    public void adStartError(GfpError rpError) {
        fireErrorEvent(
                AdapterErrorType.OCCURRED_START_ERROR,
                new EventReporterQueries.Builder()
                        .eventTimeMillis(this.getStartErrorTimeMillis())
                        .error(rpError)
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );
        getCombinedAdapterListener().onStartError(this, rpError);
    }

    @Override
    public final void adClicked() {
        NasLogger.i(TAG, createEventLogMessage("adClicked[" + getCreativeType() + "]"));
        if (isActive()) {
            super.adClicked();
            // The banner size is attached even for NATIVE creatives. Its value then comes from
            // whatever getBannerAdSize returns.
            fireEvent(AdapterEventType.CLICKED,
                    new EventReporterQueries.Builder()
                            .creativeType(getCreativeType())
                            .bannerAdSize(getBannerAdSize())
                            .build()
            );
            getCombinedAdapterListener().onAdClicked(this);
        }
    }

    /**
     * Fires TRACKED_VIEW and then observes the view passed in, not getBannerAdView(). This is how
     * a host-supplied view gets measured.
     */
    public final void trackViewSuccess(View view) {
        NasLogger.i(TAG, createEventLogMessage("trackViewSuccess[" + getCreativeType() + "]"));
        if (isActive()) {
            fireEvent(AdapterEventType.TRACKED_VIEW, null);
            startViewObserver(view);
        }
    }

    public final void untrackView() {
        NasLogger.i(TAG, createEventLogMessage("untrackView[" + getCreativeType() + "]"));
        if (isActive()) {
            // Observation is paused before UNTRACKED_VIEW is fired, the reverse of the order used
            // in trackViewSuccess.
            pauseViewObserver();
            fireEvent(AdapterEventType.UNTRACKED_VIEW, null);
        }
    }

    public final void adAttached() {
        NasLogger.i(TAG, createEventLogMessage("adAttached[" + getCreativeType() + "]"));
        if (isActive()) {
            fireEvent(AdapterEventType.ATTACHED,
                    new EventReporterQueries.Builder()
                            .creativeType(getCreativeType())
                            .bannerAdSize(getBannerAdSize())
                            .build()
            );
        }
    }

    /**
     * Only records RENDERED. It does not fire any event or start observation; trackViewSuccess
     * does that.
     */
    public final void startTrackingView() {
        NasLogger.i(TAG, createEventLogMessage("startTrackingView[" + getCreativeType() + "]"));
        if (isActive()) {
            saveState(AdapterState.RENDERED);
        }
    }

    public final void adRenderedImpression() {
        NasLogger.i(TAG, createEventLogMessage("adRenderedImpression[" + getCreativeType() + "]"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                    new EventReporterQueries.Builder()
                            .creativeType(getCreativeType())
                            .bannerAdSize(getBannerAdSize())
                            .build()
            );
            getCombinedAdapterListener().onAdRendered(this);
        }
    }

    /**
     * Non-final, unlike the other event methods, so subclasses may override how viewable
     * impressions are reported.
     */
    public void adViewableImpression() {
        NasLogger.i(TAG, createEventLogMessage("adViewableImpression[" + getCreativeType() + "]"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                    new EventReporterQueries.Builder()
                            .creativeType(getCreativeType())
                            .bannerAdSize(getBannerAdSize())
                            .build()
            );
            getCombinedAdapterListener().onAdImpression(this);
        }
    }

    public final void adRequested() {
        NasLogger.i(TAG, createEventLogMessage("adRequested"));
        if (isActive()) {
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    /**
     * Lazily installs an empty listener, so event methods never call through null. Because it is
     * stored in the field, destroy clears it and the next call builds a new one.
     */
    public final CombinedAdapterListener getCombinedAdapterListener() {
        if (adapterListener == null) {
            adapterListener = new CombinedAdapterListener() {
                @Override
                public void onLoadError(GfpCombinedAdAdapter adapter, GfpError error) {

                }

                @Override
                public void onStartError(GfpCombinedAdAdapter adapter, GfpError error) {

                }

                @Override
                public void onAdLoaded(GfpCombinedAdAdapter adapter, NativeNormalApi nativeApi) {

                }

                @Override
                public void onAdLoaded(GfpCombinedAdAdapter adapter, View view, GfpBannerAdSize size) {

                }

                @Override
                public void onAdRendered(GfpCombinedAdAdapter adapter) {

                }

                @Override
                public void onAdImpression(GfpCombinedAdAdapter adapter) {

                }

                @Override
                public void onAdClicked(GfpCombinedAdAdapter adapter) {

                }
            };
        }
        return adapterListener;
    }
}
