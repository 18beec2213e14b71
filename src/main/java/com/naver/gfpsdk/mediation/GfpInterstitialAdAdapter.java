/*
 * Base class for interstitial mediation adapters. It adds an expiry window and a single-show rule
 * to the shared adapter lifecycle. adLoaded starts expirationTimer with getExpirationDelay()
 * unless that value is the -1 sentinel. expireAd only raises a flag. showAd succeeds once and
 * stops the timer. isAdInvalidated combines expiry, an inactive adapter and a completed show into
 * one answer. The timer is also stopped by destroy and stopAllAction. Provider events are turned
 * into event-reporter calls and InterstitialAdapterListener callbacks through the final ad*
 * methods.
 */
package com.naver.gfpsdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.ImpressionTracker;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Validate;
import unnamed.ExpirationTask;
import unnamed.ExpirationTimer;
import unnamed.InterstitialAdMutableParam;
import unnamed.InterstitialAdOptions;

public abstract class GfpInterstitialAdAdapter extends GfpAdAdapter {
    /**
     * The -1 sentinel means the ad never expires. adLoaded compares getExpirationDelay() against
     * it before starting the timer.
     */
    protected static final Long INVALID_EXPIRE_TIME = -1L;
    /**
     * The same -1 value is reused as the marker for an unknown elapsed time.
     */
    protected static final Long INVALID_ELAPSED_TIME = INVALID_EXPIRE_TIME;
    public static final String TAG = GfpInterstitialAdAdapter.class.getSimpleName();
    /**
     * Set by expireAd and never cleared in this class. isAdInvalidated reads it.
     */
    protected final AtomicBoolean isAdExpiration = new AtomicBoolean(false);
    public final ExpirationTimer expirationTimer;
    protected InterstitialAdOptions interstitialAdOptions;
    public InterstitialAdapterListener adapterListener;
    /**
     * Becomes true on the first successful showAd and stays true, so later showAd calls are
     * rejected.
     */
    protected AtomicBoolean showAdCalled = new AtomicBoolean(false);

    public GfpInterstitialAdAdapter(Context context,
                                    AdParam adParam,
                                    Ad ad,
                                    ImpressionTracker impressionTracker,
                                    Bundle extraParameters) {
        super(context,
                adParam,
                ad,
                impressionTracker,
                extraParameters);
        // The timer gets a Handler bound to the main looper, whatever thread constructs the
        // adapter.
        this.expirationTimer = new ExpirationTimer(new Handler(Looper.getMainLooper()));
    }

    public final void expireAd() {
        // The log message treats the expiration delay as a number of seconds.
        NasLogger.w(TAG, String.format(Locale.US,
                "%s expired since it was not shown within %d seconds of it being loaded.",
                getClass().getSimpleName(), getExpirationDelay()));
        // Only marks the ad as expired. It does not stop anything or notify the listener; callers
        // find out through isAdInvalidated.
        isAdExpiration.set(true);
    }

    public boolean showAd(Activity activity) {
        // adAttached runs before the repeat check. A second showAd therefore still saves RENDERED
        // and fires ATTACHED while active, and only then reports the rendering error.
        adAttached();
        if (showAdCalled.get()) {
            adError(GfpError.invoke(GfpErrorType.INTERSTITIAL_RENDERING_ERROR,
                    "GFP_FAILED_TO_RENDER_INTERSTITIAL_AD",
                    getClass().getSimpleName().concat(" has already been tried or shown.")));
            return false;
        }
        // Stopping the timer first means an ad that has been shown can no longer be flagged as
        // expired.
        expirationTimer.stop();
        showAdCalled.set(true);
        return true;
    }

    public abstract Long getExpirationDelay();

    @Override
    public boolean shouldCaptureViewForDebugger() {
        // Interstitials never offer a view capture to the debugger.
        return false;
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        Validate.checkNotNull(interstitialAdOptions, "Interstitial ad options is null.");
        Validate.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    @Override
    public void destroy() {
        super.destroy();
        expirationTimer.stop();
        adapterListener = null;
    }

    public CreativeType getCreativeType() {
        // Derived from the ad's creative-type string, matched without regard to case, each time it
        // is called.
        return CreativeType.fromValueIgnoreCase(ad.getCreativeType());
    }

    public final void requestAd(InterstitialAdMutableParam interstitialAdMutableParam,
                                InterstitialAdapterListener listener) {

        interstitialAdOptions = interstitialAdMutableParam.getAdOptions();
        adapterListener = listener;
        // When no handler is supplied, the existing clickHandler is kept instead of being
        // overwritten with null.
        if (interstitialAdMutableParam.getHandler() != null) {
            // 제공된 경우에만 사용합니다.
            clickHandler = interstitialAdMutableParam.getHandler();
        }

        internalRequestAd();
    }

    @Override
    public void stopAllAction() {
        super.stopAllAction();
        expirationTimer.stop();
    }

    public final void adLoaded() {
        NasLogger.i(TAG, createEventLogMessage("adLoaded"));
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this);
            // The Long is unboxed and compared numerically. For example, a delay of 3600 starts
            // the timer after onAdLoaded, while -1 skips it, so the ad never expires.
            if (getExpirationDelay().longValue() != INVALID_EXPIRE_TIME) {
                expirationTimer.start(getExpirationDelay(), new ExpirationTask(this, 1));
            }
        }

        // The impression ack is sent even when inactive, and then no timer is started.
        eventReporter.ackImpression(
                new EventReporterQueries.Builder()
                        .creativeType(getCreativeType())
                        .eventTimeMillis(getAckImpressionTimeMillis())
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .statType(EventTrackingStatType.NORMAL)
                        .build()
        );
    }

    @Override
    public void adLoadError(GfpError rpError) {
        fireErrorEvent(
                AdapterErrorType.OCCURRED_LOAD_ERROR,
                new EventReporterQueries.Builder()
                        .eventTimeMillis(this.getLoadErrorTimeMillis())
                        .error(rpError)
                        .adCallResponseTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .elapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );
        getAdapterListener().onAdFailedToLoad(this, rpError);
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
        // A start error reaches the listener as a failure to show, not a failure to load.
        getAdapterListener().onAdFailedToShow(this, rpError);
    }

    @Override
    public final void adClicked() {
        NasLogger.i(TAG, createEventLogMessage("adClicked"));
        if (isActive()) {
            super.adClicked();
            fireEvent(AdapterEventType.CLICKED, new EventReporterQueries.Builder()
                    .creativeType(getCreativeType())
                    .build()
            );
            getAdapterListener().onAdClicked(this);
        }
    }

    public final void adAttached() {
        NasLogger.i(TAG, createEventLogMessage("adAttached"));
        if (isActive()) {
            // For interstitials RENDERED is saved on attach, which happens when showAd runs, not
            // in adLoaded.
            saveState(AdapterState.RENDERED);
            fireEvent(AdapterEventType.ATTACHED,
                    new EventReporterQueries.Builder()
                            .creativeType(getCreativeType())
                            .build()
            );
        }
    }

    public final void adStarted() {
        NasLogger.i(TAG, createEventLogMessage("adStarted"));
        if (isActive()) {
            // The provider's start signal is what counts as the rendered impression.
            fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                    new EventReporterQueries.Builder()
                            .creativeType(getCreativeType())
                            .build()
            );
            getAdapterListener().onAdStarted(this);
        }
    }

    /**
     * Only the event is fired here. The listener has no callback for viewable impressions.
     */
    public final void adViewableImpression() {
        NasLogger.i(TAG, createEventLogMessage("adViewableImpression"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                    new EventReporterQueries.Builder()
                            .creativeType(getCreativeType())
                            .build()
            );
        }
    }

    public final void adClosed(Long playTime) {
        NasLogger.i(TAG, createEventLogMessage("adClosed"));
        if (isActive()) {
            // playTime is passed through to the close event without being checked, so it may be
            // null.
            fireEvent(AdapterEventType.CLOSED,
                    new EventReporterQueries.Builder()
                            .creativeType(getCreativeType())
                            .playTime(playTime)
                            .build()
            );
            getAdapterListener().onAdClosed(this);
        }
    }

    public final void adRequested() {
        NasLogger.i(TAG, createEventLogMessage("adRequested"));
        if (isActive()) {
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    /**
     * Lazily installs a no-op listener, so callbacks after destroy or before requestAd are
     * silently dropped.
     */
    public final InterstitialAdapterListener getAdapterListener() {
        if (adapterListener == null) {
            adapterListener = new InterstitialAdapterListener() {
                @Override
                public void onAdLoaded(GfpInterstitialAdAdapter adapter) {

                }

                @Override
                public void onAdFailedToLoad(GfpInterstitialAdAdapter adapter, GfpError error) {

                }

                @Override
                public void onAdFailedToShow(GfpInterstitialAdAdapter adapter, GfpError error) {

                }

                @Override
                public void onAdStarted(GfpInterstitialAdAdapter adapter) {

                }

                @Override
                public void onAdClosed(GfpInterstitialAdAdapter adapter) {

                }

                @Override
                public void onAdClicked(GfpInterstitialAdAdapter adapter) {

                }
            };
        }
        return adapterListener;
    }

    /**
     * Subclasses report whether the provider's ad is ready. This class never calls it.
     */
    public abstract boolean isLoaded();

    /**
     * True once any of three things holds: the timer expired, the adapter is inactive, or showAd
     * has succeeded. For example, a freshly loaded, active and unshown ad returns false.
     */
    public boolean isAdInvalidated() {
        return isAdExpiration.get() || !isActive() || showAdCalled.get();
    }
}
