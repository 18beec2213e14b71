/*
 * Base for rewarded-ad mediation adapters. requestAd stores the options, listener and click
 * handler, then hands off to internalRequestAd. Subclasses report provider events through the
 * final ad* methods, which log, record state and tracking events, and notify a
 * RewardedAdapterListener only while the adapter is active. After a load, an optional main-thread
 * timer marks the ad expired, and showAd allows one show. Server reward verification runs in the
 * background and reports its outcome to an optional external listener first, then to this
 * adapter's own overridable callbacks.
 */
package com.naver.gfpsdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.naver.ads.NasLogger;
import com.naver.ads.deferred.CancellationTokenSource;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.ImpressionTracker;
import com.naver.gfpsdk.internal.ResultState;
import com.naver.gfpsdk.internal.RewardCallbackParam;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BackgroundExecutor;
import unnamed.ExperienceConfig;
import unnamed.HandlerTimer;
import unnamed.Validate;
import unnamed.RequestTarget;
import unnamed.RewardCallbackClient;
import unnamed.RewardCallbackResponse;
import unnamed.RewardVerificationListener;
import unnamed.RewardedAdMutableParam;
import unnamed.TypedAmount;

public abstract class GfpRewardedAdAdapter extends GfpAdAdapter implements RewardVerificationListener {
    public static final String TAG = GfpRewardedAdAdapter.class.getSimpleName();

    /**
     * -1 means "no expiry". adLoaded compares getExpirationDelay() with this value using equals,
     * so a subclass that returns -1L never starts the expiration timer.
     */
    protected static final Long INVALID_EXPIRE_TIME = -1L;
    protected static final Long INVALID_ELAPSED_TIME = INVALID_EXPIRE_TIME;

    public RewardedAdapterListener adapterListener;

    protected ExperienceConfig rewardedAdOptions;
    /**
     * Set by the timer callback or by adExpired and never cleared in this class, so once it is
     * true isAdInvalidated stays true.
     */
    protected final AtomicBoolean isAdExpiration = new AtomicBoolean(false);
    /**
     * Becomes true on the first accepted showAd; any later showAd reports a rendering error
     * instead.
     */
    protected AtomicBoolean showAdCalled = new AtomicBoolean(false);

    /**
     * Created lazily by requestAdVerification and reused across calls; load and start errors
     * cancel it and set it back to null.
     */
    public CancellationTokenSource verificationTokenSource = null;
    public RewardCallbackParam rewardCallbackParam = null;
    public RewardVerificationListener rewardCallbackListener = null;
    /**
     * Bound to the main looper, so handleExpiration runs on the main thread whichever thread
     * called adLoaded.
     */
    public final HandlerTimer expirationTimer = new HandlerTimer(new Handler(Looper.getMainLooper()));

    /**
     * Only logs and sets the flag; no listener is told, so callers learn of expiry by polling
     * isAdInvalidated.
     */
    private void handleExpiration() {
        NasLogger.w(
            TAG, String.format(
                Locale.US,
                "%s expired since it was not shown within %d seconds of it being loaded.",
                getClass().getSimpleName(),
                getExpirationDelay()
            )
        );

        isAdExpiration.set(true);
    }

    public GfpRewardedAdAdapter(Context context, AdParam adParam, Ad ad, ImpressionTracker eventReporter, Bundle extraParameters) {
        super(context, adParam, ad, eventReporter, extraParameters);
    }

    public abstract boolean isLoaded();

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        // These fields are set by requestAd, so both checks fail if the adapter reaches
        // preRequestAd without going through requestAd.
        Validate.checkNotNull(rewardedAdOptions, "Rewarded ad options is null.");
        Validate.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    /**
     * Click handler precedence: the handler on the param wins, otherwise the one in the options;
     * if both are null the inherited clickHandler is left unchanged.
     */
    public final void requestAd(RewardedAdMutableParam param, RewardedAdapterListener listener) {
        this.rewardedAdOptions = param.getOptions();
        this.adapterListener = listener;
        if (null != param.getHandler()) {
            this.clickHandler = param.getHandler();
        } else if (null != rewardedAdOptions.getClickHandler()) {
            this.clickHandler = rewardedAdOptions.getClickHandler();
        }
        internalRequestAd();
    }

    @Override
    public void adLoadError(GfpError error) {
        // A live token means a verification request may still be running; cancelling it stops a
        // failed ad from later reporting a reward result.
        if (verificationTokenSource != null) {
            NasLogger.w(TAG, "adLoadError - is it recycled?");
            verificationTokenSource.cancel();
            verificationTokenSource = null;
        }
        // Bundle.getLong returns 0 when "adcall_response_time" is missing, so the error event
        // still builds without that extra.
        fireErrorEvent(
            AdapterErrorType.OCCURRED_LOAD_ERROR, new EventReporterQueries.Builder()
                .setResponseTimeMillis(getLoadErrorTimeMillis())
                .setError(error)
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                .build()
        );
        getAdapterListener().onAdFailedToLoad(this, error);
    }

    @Override
    public void adStartError(GfpError error) {
        if (verificationTokenSource != null) {
            NasLogger.w(TAG, "adStartError - is it recycled?");
            verificationTokenSource.cancel();
            verificationTokenSource = null;
        }
        fireErrorEvent(
            AdapterErrorType.OCCURRED_START_ERROR,
            new EventReporterQueries.Builder()
                .setResponseTimeMillis(getStartErrorTimeMillis())
                .setError(error)
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                .build()
        );
        getAdapterListener().onAdFailedToShow(this, error);
    }

    public final void adLoaded() {
        NasLogger.i(TAG, createEventLogMessage("adLoaded"));
        // Only the state change, the listener and the expiry timer depend on isActive; the ack
        // impression below is tracked either way.
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this);

            // For example, a delay of -1 skips the timer, while any other value starts it with
            // that delay; showAd, stopAllAction and destroy stop it.
            if (!getExpirationDelay().equals(INVALID_EXPIRE_TIME)) {
                expirationTimer.start(
                    getExpirationDelay(), () -> handleExpiration()
                );
            }
        }

        eventReporter.trackAckImpression(
            new EventReporterQueries.Builder()
                .setResponseTimeMillis(getAckImpressionTimeMillis())
                .setCreativeType(getCreativeType())
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                .setEventTrackingStatType(EventTrackingStatType.NORMAL)
                .build()
        );
    }

    public final void adViewableImpression() {
        NasLogger.i(TAG, createEventLogMessage("adViewableImpression"));
        if (isActive()) {
            fireEvent(
                AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                new EventReporterQueries.Builder()
                    .setCreativeType(getCreativeType())
                    .build()
            );
        }
    }

    public final void adRequested() {
        NasLogger.i(TAG, createEventLogMessage("adRequested"));
        if (isActive()) {
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    /**
     * Besides firing ATTACHED, this moves the state to RENDERED; showAd calls it before checking
     * for a repeat show.
     */
    public final void adAttached() {
        NasLogger.i(TAG, createEventLogMessage("adAttached"));
        if (isActive()) {
            saveState(AdapterState.RENDERED);
            fireEvent(
                AdapterEventType.ATTACHED, new EventReporterQueries.Builder()
                    .setCreativeType(getCreativeType())
                    .build()
            );
        }
    }

    public final void adStarted() {
        NasLogger.i(TAG, createEventLogMessage("adStarted"));
        if (isActive()) {
            fireEvent(
                AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                new EventReporterQueries.Builder()
                    .setCreativeType(getCreativeType())
                    .build()
            );
            getAdapterListener().onAdStarted(this);
        }
    }

    public final void adCompleted(TypedAmount amount) {
        // amount is dereferenced for this log before the isActive check, so a null amount throws
        // even when the adapter is inactive.
        NasLogger.i(
            TAG, createEventLogMessage(
                String.format(
                    Locale.getDefault(), "adCompleted: type[%s], amount[%d]", amount.getType(),
                    amount.getAmount()
                )
            )
        );
        if (isActive()) {
            fireEvent(
                AdapterEventType.COMPLETED,
                new EventReporterQueries.Builder().setCreativeType(getCreativeType()).build()
            );
            getAdapterListener().onAdCompleted(this, amount);
        }
    }

    public final void adClosed(Long playTimeMillis) {
        NasLogger.i(TAG, createEventLogMessage("adClosed"));
        if (isActive()) {
            fireEvent(
                AdapterEventType.CLOSED,
                new EventReporterQueries.Builder()
                    .setCreativeType(getCreativeType())
                    .setPlayTimeMillis(playTimeMillis)
                    .build()
            );
            getAdapterListener().onAdClosed(this);
        }
    }

    /**
     * Unlike handleExpiration this does not log; a provider-reported expiry and the local timer
     * both end in the same flag.
     */
    public void adExpired() {
        isAdExpiration.set(true);
    }

    @Override
    public final void adClicked() {
        NasLogger.i(TAG, createEventLogMessage("adClicked"));
        if (isActive()) {
            // The base click handling runs before this class fires CLICKED and notifies the
            // listener.
            super.adClicked();
            fireEvent(
                AdapterEventType.CLICKED, new EventReporterQueries.Builder()
                    .setCreativeType(getCreativeType())
                    .build()
            );
            getAdapterListener().onAdClicked(this);
        }
    }

    public void requestToClose() {

    }

    /**
     * adAttached runs first, so ATTACHED and the RENDERED state are recorded even when a repeat
     * call is rejected. On the first call the timer is stopped so a shown ad cannot be flagged
     * expired during playback.
     */
    public boolean showAd(Activity activity) {
        adAttached();
        if (showAdCalled.get()) {
            adError(
                GfpError.invoke(
                    GfpErrorType.REWARDED_RENDERING_ERROR,
                    "GFP_FAILED_TO_RENDER_REWARDED_AD",
                    getClass().getSimpleName().concat(" has already been tried or shown.")
                )
            );
            return false;
        } else {
            expirationTimer.stop();
            showAdCalled.set(true);
            return true;
        }
    }

    /**
     * True if the ad expired, is no longer active, or was already shown; a loaded, unshown ad
     * whose timer has not fired returns false.
     */
    public boolean isAdInvalidated() {
        return isAdExpiration.get() || !isActive() || showAdCalled.get();
    }

    /**
     * Return INVALID_EXPIRE_TIME to disable the expiration timer.
     */
    public abstract Long getExpirationDelay();


    /**
     * Must run before requestAdVerification, which returns at once while rewardCallbackParam is
     * null.
     */
    public void setRewardCallbackParam(RewardCallbackParam rewardCallbackParam, RewardVerificationListener rewardCallbackListener) {
        this.rewardCallbackParam = rewardCallbackParam;
        this.rewardCallbackListener = rewardCallbackListener;
    }

    public void requestAdVerification() {
        if (rewardCallbackParam == null) {
            return;
        }
        if (verificationTokenSource == null) {
            verificationTokenSource = new CancellationTokenSource();
        }
        // verifyReward runs on a background thread and dispatches its own result. Any exception it
        // throws goes to onRequestVerificationFailed, also off the main thread, so verification
        // callbacks never run on the UI thread.
        BackgroundExecutor.callInBackground(this::verifyReward).addFailureCallbackInBackground(
            this::onRequestVerificationFailed
        );
    }

    // Runs in the background: sends the reward callback request and dispatches the resulting status.
    public final RewardCallbackResponse verifyReward() throws Exception {
        // The request carries the shared token, so a cancel from adLoadError or adStartError can
        // abort it.
        RewardCallbackResponse rewardCallbackResponse = RewardCallbackClient.execute(
            new RequestTarget.Url(rewardCallbackParam.getUri()), rewardCallbackParam.getRequestOptions(),
            verificationTokenSource.getToken()
        );
        handleRewardStatus(ResultState.fromResponse(rewardCallbackResponse));
        return rewardCallbackResponse;
    }

    /**
     * SUCCESS and FAIL each have their own callback; every other ResultState is reported as a
     * server error. In each branch the external listener, if set, is called before this adapter's
     * own method.
     */
    public void handleRewardStatus(ResultState resultState) {
        NasLogger.d(TAG, "handleRewardStatus" + ": " + resultState.name());
        if (resultState == ResultState.SUCCESS) {
            if (rewardCallbackListener != null) {
                rewardCallbackListener.onSuccessServerRewardVerification();
            }
            onSuccessServerRewardVerification();
            return;
        }
        if (resultState == ResultState.FAIL) {
            GfpError error = GfpError.invoke(
                GfpErrorType.REWARDED_ERROR,
                "GFP_INTERNAL_ERROR", "Receive reject status from server"
            );
            if (rewardCallbackListener != null) {
                rewardCallbackListener.onFailedServerRewardVerification(error);
            }
            onFailedServerRewardVerification(error);
            return;
        }
        if (rewardCallbackListener != null) {
            rewardCallbackListener.onReceiveErrorServerRewardVerification();
        }
        onReceiveErrorServerRewardVerification();
    }

    /**
     * An exception from the request or from handling its result is reported as a server error,
     * never as a rejection.
     */
    public final void onRequestVerificationFailed(Exception e) {
        NasLogger.w(
            TAG,
            "requestAdVerification" + " failed - " + e.getClass().getSimpleName()
        );
        if (rewardCallbackListener != null) {
            rewardCallbackListener.onReceiveErrorServerRewardVerification();
        }
        onReceiveErrorServerRewardVerification();
    }

    @Override
    public void onSuccessServerRewardVerification() {
        NasLogger.d(TAG, "onSuccessServerRewardVerification");
    }

    @Override
    public void onFailedServerRewardVerification(GfpError error) {
        NasLogger.d(TAG, "onFailedServerRewardVerification");
    }

    @Override
    public void onReceiveErrorServerRewardVerification() {
        NasLogger.d(TAG, "onReceiveErrorServerRewardVerification");
    }

    /**
     * Parses the ad's creative type string without regard to case.
     */
    public CreativeType getCreativeType() {
        return CreativeType.fromValueIgnoreCase(this.ad.getCreativeType());
    }

    /**
     * Falls back to an empty listener, so event methods still have a listener to call before
     * requestAd or after destroy clears the field.
     */
    public final RewardedAdapterListener getAdapterListener() {
        if (adapterListener == null) {
            adapterListener = new RewardedAdapterListener() {
                @Override
                public void onAdLoaded(GfpRewardedAdAdapter adapter) {
                }

                @Override
                public void onAdFailedToLoad(GfpRewardedAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdStarted(GfpRewardedAdAdapter adapter) {
                }

                @Override
                public void onAdFailedToShow(GfpRewardedAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdCompleted(GfpRewardedAdAdapter adapter, TypedAmount amount) {
                }

                @Override
                public void onAdClosed(GfpRewardedAdAdapter adapter) {
                }

                @Override
                public void onAdClicked(GfpRewardedAdAdapter adapter) {
                }
            };
        }
        return adapterListener;
    }

    @Override
    public void stopAllAction() {
        super.stopAllAction();
        // Stopping the timer keeps a stopped adapter from being flagged expired later.
        expirationTimer.stop();
    }

    @Override
    public void destroy() {
        super.destroy();
        expirationTimer.stop();
        // After this, getAdapterListener builds a fresh no-op listener, so late provider events
        // are dropped.
        adapterListener = null;
    }

    @Override
    public boolean shouldCaptureViewForDebugger() {
        return false;
    }
}
