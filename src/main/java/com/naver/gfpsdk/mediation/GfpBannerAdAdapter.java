/*
 * Base class for banner mediation adapters. A subclass supplies the provider's view and size, then
 * calls the final ad* methods as the provider reports progress, and each one logs, reports to the
 * event reporter and calls back the BannerAdapterListener. requestAd has to come first: it stores
 * the listener, click handler and options, copies the layout, host and background-observing
 * settings out of the options, then starts the request through internalRequestAd. preRequestAd
 * checks that the options and listener were set. Almost every event method does nothing unless
 * isActive() is true, but adLoaded still sends its impression ack when the adapter is inactive.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.BannerAdOptions;
import com.naver.gfpsdk.BannerViewLayoutType;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.HostParam;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.ImpressionTracker;

import java.util.Map;

import unnamed.Validate;
import unnamed.BannerAdMutableParam;
import unnamed.ShowInterestListener;

public abstract class GfpBannerAdAdapter extends GfpAdAdapter {
    public static final String TAG = GfpBannerAdAdapter.class.getSimpleName();
    protected BannerAdOptions bannerAdOptions;
    protected BannerViewLayoutType layoutType;
    protected HostParam hostParam;
    /**
     * Set by requestAd and cleared by destroy. Callbacks go through getAdapterListener, so they
     * still have a target after destroy.
     */
    public BannerAdapterListener adapterListener;
    protected ShowInterestListener userShowInterestListener;

    public GfpBannerAdAdapter(Context context,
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

    public abstract View getAdView();

    public abstract GfpBannerAdSize getAdSize();

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        // Runs after the base checks and guards that requestAd supplied both the options and the
        // listener.
        Validate.checkNotNull(bannerAdOptions, "Banner ad options is null.");
        Validate.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    @Override
    public void destroy() {
        super.destroy();
        // After this, getAdapterListener fills the field with a no-op listener, so late provider
        // events reach nothing.
        adapterListener = null;
    }

    public final void requestAd(BannerAdMutableParam bannerAdMutableParam,
                                BannerAdapterListener listener) {
        // Every value this adapter needs is read from the param before consume() is called, and
        // nothing reads the param afterwards.
        adapterListener = listener;
        bannerAdOptions = bannerAdMutableParam.getBannerAdOptions();
        clickHandler = bannerAdMutableParam.getClickHandler();
        bannerAdMutableParam.consume();

        // bannerAdOptions is dereferenced here with no check. A param without options throws
        // NullPointerException at this line, before preRequestAd can report it.
        layoutType = bannerAdOptions.getBannerViewLayoutType();
        hostParam = bannerAdOptions.getHostParam();
        activateObservingOnBackground = bannerAdOptions.isActivateObservingOnBackground();

        internalRequestAd();
    }

    @Override
    public ShowInterestListener getUserShowInterestListener() {
        // 배너는 현재 ShowInterestListener를 지원하지 않습니다.
        return null;
    }

    /**
     * ATTACHED의 경우만 provider에 따라 특징이 있다.
     */
    @Override
    public void onAttached() {
        // Attachment is always reported through adAttached. Subclasses can override this where
        // their provider behaves differently.
        adAttached();
    }

    @Override
    public final void onActiveView() {
        // The view observer's active-view signal is reported as a viewable impression.
        adViewableImpression();
    }

    public final void adLoaded() {
        NasLogger.i(TAG, createEventLogMessage("adLoaded"));
        if (isActive()) {
            // A load without a view is turned into a no-fill error. The return also skips the
            // impression ack below.
            if (getAdView() == null) {
                adError(GfpError.invoke(GfpErrorType.LOAD_NO_FILL_ERROR, "GFP_NO_FILL",
                        "Banner ad view is null."));
                return;
            }

            // A banner counts as rendered as soon as its view exists. Both states are saved in
            // order, and then the view is observed.
            saveState(AdapterState.LOADED);
            saveState(AdapterState.RENDERED);
            startViewObserver(getAdView());
            getAdapterListener().onAdLoaded(this, getAdView(), getAdSize());
        }

        // This ack is sent whether or not the adapter is active. Only the null-view path skips it.
        eventReporter.ackImpression(
                new EventReporterQueries.Builder()
                        .creativeType(CreativeType.BANNER)
                        .bannerAdSize(getAdSize())
                        .eventTimeMillis(getAckImpressionTimeMillis())
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .statType(EventTrackingStatType.NORMAL)
                        .build()
        );
    }

    @Override
    public void adLoadError(GfpError rpError) {
        // The load error is reported with its timing data first, and then the listener is
        // notified.
        fireErrorEvent(
                AdapterErrorType.OCCURRED_LOAD_ERROR,
                new EventReporterQueries.Builder()
                        .eventTimeMillis(this.getLoadErrorTimeMillis())
                        .error(rpError)
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );
        getAdapterListener().onLoadError(this, rpError);
    }

    @Override
    public void adStartError(GfpError rpError) {
        // A start error takes the same path as a load error, but with its own error type,
        // timestamp and callback.
        fireErrorEvent(
                AdapterErrorType.OCCURRED_START_ERROR,
                new EventReporterQueries.Builder()
                        .eventTimeMillis(this.getStartErrorTimeMillis())
                        .error(rpError)
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );
        getAdapterListener().onStartError(this, rpError);
    }

    @Override
    public final void adClicked() {
        NasLogger.i(TAG, createEventLogMessage("adClicked"));
        if (isActive()) {
            super.adClicked();
            fireEvent(AdapterEventType.CLICKED,
                    new EventReporterQueries.Builder()
                            .creativeType(CreativeType.BANNER)
                            .bannerAdSize(getAdSize())
                            .build()
            );
            getAdapterListener().onAdClicked(this);
        }
    }

    public final void adAttached() {
        NasLogger.i(TAG, createEventLogMessage("adAttached"));
        if (isActive()) {
            fireEvent(AdapterEventType.ATTACHED,
                    new EventReporterQueries.Builder()
                            .creativeType(CreativeType.BANNER)
                            .bannerAdSize(getAdSize())
                            .build()
            );
        }
    }

    public final void adSizeChanged() {
        // The current size is appended to the log line, so each change is recorded with its new
        // value.
        NasLogger.i(TAG, createEventLogMessage("adSizeChanged") + getAdSize());
        if (isActive()) {
            getAdapterListener().onAdSizeChanged(this, getAdSize());
        }
    }

    /**
     * Returns true only when the event was fired and onAdRendered was called, and false when the
     * adapter is inactive.
     */
    public boolean adRenderedImpression() {
        NasLogger.i(TAG, createEventLogMessage("adRenderedImpression"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                    new EventReporterQueries.Builder()
                            .creativeType(CreativeType.BANNER)
                            .bannerAdSize(getAdSize())
                            .build()
            );
            getAdapterListener().onAdRendered(this);
            return true;
        }
        return false;
    }

    /**
     * Same contract as adRenderedImpression. The return value tells the caller whether the
     * viewable impression was counted.
     */
    public boolean adViewableImpression() {
        NasLogger.i(TAG, createEventLogMessage("adViewableImpression"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                    new EventReporterQueries.Builder()
                            .creativeType(CreativeType.BANNER)
                            .bannerAdSize(getAdSize())
                            .build()
            );
            getAdapterListener().onAdImpression(this);
            return true;
        }
        return false;
    }

    public void adMuted() {
        NasLogger.i(TAG, createEventLogMessage("adMuted"));
        if (isActive()) {
            fireEvent(AdapterEventType.MUTED,
                    new EventReporterQueries.Builder()
                            .creativeType(CreativeType.BANNER)
                            .bannerAdSize(getAdSize())
                            .build()
            );
            getAdapterListener().onAdMuted(this);
        }
    }

    public final void adMetaChanged(Map<String, String> data) {
        NasLogger.i(TAG, createEventLogMessage("adMetaChanged") + data);
        if (isActive()) {
            getAdapterListener().onAdMetaChanged(this, data);
        }
    }

    public final void adRequested() {
        NasLogger.i(TAG, createEventLogMessage("adRequested"));
        if (isActive()) {
            // No query builder is passed, so this event carries no creative type or size.
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    /**
     * Lazily stores an empty listener in the field, so callers never check for null. A later
     * destroy clears it again, and the next call creates a new one.
     */
    public final BannerAdapterListener getAdapterListener() {
        if (adapterListener == null) {
            adapterListener = new BannerAdapterListener() {
                @Override
                public void onLoadError(GfpBannerAdAdapter adapter, GfpError error) {

                }

                @Override
                public void onStartError(GfpBannerAdAdapter adapter, GfpError error) {

                }

                @Override
                public void onAdLoaded(GfpBannerAdAdapter adapter, View view, GfpBannerAdSize size) {

                }

                @Override
                public void onAdRendered(GfpBannerAdAdapter adapter) {

                }

                @Override
                public void onAdSizeChanged(GfpBannerAdAdapter adapter, GfpBannerAdSize adSize) {

                }

                @Override
                public void onAdImpression(GfpBannerAdAdapter adapter) {

                }

                @Override
                public void onAdMuted(GfpBannerAdAdapter adapter) {

                }

                @Override
                public void onAdMetaChanged(GfpBannerAdAdapter adapter, Map<String, String> data) {

                }

                @Override
                public void onAdClicked(GfpBannerAdAdapter adapter) {

                }
            };
        }
        return adapterListener;
    }
}
