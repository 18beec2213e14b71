package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpAdDebugger;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpNativeAdOptions;
import com.naver.gfpsdk.GfpNativeAdView;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AdEventType;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.AutoPlayConfig;
import com.naver.gfpsdk.internal.DebugLogStore;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.ImpressionTracker;

import java.lang.ref.WeakReference;

import unnamed.AppBuildInfo;
import unnamed.Validate;
import unnamed.NativeAdParam;
import unnamed.ShowInterestListener;
import unnamed.TextConcat;
import unnamed.ViewUtils2;

/**
 * Base adapter for native ads. It routes provider callbacks into SDK events and listener calls,
 * and it gates viewable impressions on lazy media loading.
 */
public abstract class GfpNativeAdAdapter extends GfpAdAdapter implements NativeNormalApi.Callback {

    public static final String TAG = "GfpNativeAdAdapter";
    public NativeAdapterListener adapterListener;
    public WeakReference<View> viewReference = null;
    protected ShowInterestListener userShowInterestListener;
    protected GfpNativeAdOptions nativeAdOptions;
    protected boolean diskCacheMode;
    protected AutoPlayConfig autoPlayConfig;

    /**
     * Lifecycle state of lazy media loading, used as the viewable impression gate
     * in {@link #adViewableImpression()}.
     * <ul>
     *   <li>{@link #NOT_LAZY_OR_ALREADY_LOADED}: Not lazy mode or media already loaded — fire immediately.</li>
     *   <li>{@link #PENDING}: Gate is closed. Waiting for {@code lazyRenderMediaSucceeded()} or
     *       {@code lazyRenderMediaFailed()} callback.</li>
     *   <li>{@link #COMPLETED}: Gate is open. Media loaded.</li>
     *   <li>{@link #FAILED}: Media failed; viewable impressions are suppressed.</li>
     * </ul>
     * <p>
     * All reads and writes must happen on the main thread.
     */
    public enum LazyMediaGateState {
        /** Not lazy mode or media already loaded (gate is open, fire immediately). */
        NOT_LAZY_OR_ALREADY_LOADED,
        /** Waiting for lazy media callback (gate is closed). */
        PENDING,
        /** Media loaded successfully (gate is open). */
        COMPLETED,
        /** Media load failed. */
        FAILED
    }

    /**
     * Only markLazyRenderMediaStarted leaves NOT_LAZY_OR_ALREADY_LOADED. COMPLETED and FAILED are
     * final for this instance, so a second lazy start cannot close the gate again.
     */
    public LazyMediaGateState lazyMediaGateState = LazyMediaGateState.NOT_LAZY_OR_ALREADY_LOADED;

    /**
     * Whether a viewable impression arrived while the gate was {@link LazyMediaGateState#PENDING}.
     * Read by {@link #handleLazyRenderMediaSucceeded(boolean)} and {@link #failPendingLazyMedia()}.
     * <p>
     * All reads and writes must happen on the main thread.
     */
    public boolean viewableImpressionHeld = false;

    /**
     * A missing or null "video_auto_play_config" entry falls back to a default AutoPlayConfig, so
     * autoPlayConfig is never null after construction.
     */
    public GfpNativeAdAdapter(
        Context context,
        AdParam adParam,
        Ad ad,
        ImpressionTracker impressionTracker,
        Bundle extraParameters) {
        super(context, adParam, ad, impressionTracker, extraParameters);

        if (extraParameters.containsKey("video_auto_play_config")) {
            autoPlayConfig = extraParameters.getParcelable("video_auto_play_config");
        }
        if (autoPlayConfig == null) {
            autoPlayConfig = new AutoPlayConfig();
        }
    }

    // NativeAdapterListener

    public final NativeAdapterListener getAdapterListener() {
        // When the listener is null, for example after destroy() clears it, a no-op listener is
        // installed. Callbacks that arrive late are then dropped instead of throwing.
        if (adapterListener == null) {
            adapterListener = new NativeAdapterListener() {
                @Override public void onLoadError(GfpNativeAdAdapter gfpNativeAdAdapter, GfpError error) {}
                @Override public void onStartError(GfpNativeAdAdapter gfpNativeAdAdapter, GfpError error) {}
                @Override public void onAdLoaded(GfpNativeAdAdapter gfpNativeAdAdapter, NativeNormalApi nativeNormalApi) {}
                @Override public void onAdRendered(GfpNativeAdAdapter gfpNativeAdAdapter) {}
                @Override public void onAdImpression(GfpNativeAdAdapter gfpNativeAdAdapter) {}
                @Override public void onAdSlotClicked(GfpNativeAdAdapter gfpNativeAdAdapter, int index) {}
                @Override public void onAdClicked(GfpNativeAdAdapter gfpNativeAdAdapter) {}
                @Override public void onAdMuted(GfpNativeAdAdapter gfpNativeAdAdapter) {}
            };
        }

        return adapterListener;
    }

    // GfpAdAdapter

    @Override
    public ShowInterestListener getUserShowInterestListener() {
        // Returns the listener stored in userShowInterestListener by requestAd.
        return userShowInterestListener;
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        // requestAd must have assigned both fields before internalRequestAd reaches this point.
        // Otherwise the request fails here.
        Validate.checkNotNull(nativeAdOptions, "Native ad options is null.");
        Validate.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the listener first means any callback after destroy reaches the no-op listener
        // from getAdapterListener().
        adapterListener = null;

        if (viewReference != null) {
            final View view = viewReference.get();
            // The inner view is detached only when the tracked view is a GfpNativeAdView. Any
            // other view type is left as it is, and only the reference is dropped.
            if (view instanceof GfpNativeAdView) {
                final ViewGroup innerAdView = ((GfpNativeAdView) view).findInnerAdView("gfp__ad__inner_ad_view");
                if (innerAdView != null) {
                    ViewUtils2.removeFromParent(innerAdView);
                }
            }

            viewReference.clear();
            viewReference = null;
        }
    }
    
    /**
     * Reports a lazy viewable impression event to the debug log store, only when the
     * debugger is enabled and an ad call id is available.
     *
     * @param eventType LAZY_VIEWABLE_IMPRESSION_SUPPRESSED or LAZY_VIEWABLE_IMPRESSION_HELD
     * @param reason gate reason string (e.g., "media_failed_before_viewable")
     */
    public final void reportViewableImpressionEvent(AdEventType eventType, String reason) {
        // The debugger check comes first, and the JSON is built lazily in the supplier, so nothing
        // is allocated when debugging is off.
        if (GfpAdDebugger.isEnabled()) {
            String adCallId = getAdCallId();
            if (adCallId != null) {
                DebugLogStore.INSTANCE.logEvent(
                        adCallId, eventType, null, false,
                        () -> toReasonJson(reason)
                );
            }
        }
    }

    /** Builds {@code {"reason":"..."}} JSON for debug log descriptions. */
    public static String toReasonJson(String reason) {
        // The reason is inserted without escaping. It must not contain quotes or backslashes, or
        // the JSON becomes invalid. For example, "x" yields {"reason":"x"}.
        return TextConcat.concat("{\"reason\":\"", reason, "\"}");
    }

    public final void adLoaded(final NativeNormalApi nativeNormalApi) {
        NasLogger.i(TAG, createEventLogMessage("adLoaded"));
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this, nativeNormalApi);
        }

        // The ack impression is reported even when the adapter is no longer active. Only the state
        // change and the listener call are gated on isActive().
        eventReporter.ackImpression(
                new EventReporterQueries.Builder()
                        .setResponseTimeMillis(getAckImpressionTimeMillis())
                        .setCreativeType(CreativeType.NATIVE)
                        .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .setEventTrackingStatType(EventTrackingStatType.NORMAL)
                        .build()
        );
    }

    /**
     * LazyRender media started. Closes the gate (sets PENDING).
     * Only transitions from NOT_LAZY_OR_ALREADY_LOADED → PENDING (fresh start).
     */
    public final void markLazyRenderMediaStarted(boolean isLazyRenderMedia) {
        checkOnMainThread("lazyRenderMediaStarted");
        if (!isActive()) return;
        // The gate closes only from the initial state. A repeated start after the gate reached
        // COMPLETED or FAILED does not hold later impressions.
        if (isLazyRenderMedia && lazyMediaGateState == LazyMediaGateState.NOT_LAZY_OR_ALREADY_LOADED) {
            lazyMediaGateState = LazyMediaGateState.PENDING;
        }
    }

    /** LazyRender media succeeded. Opens the gate and fires the held impression if present. */
    public final void handleLazyRenderMediaSucceeded(boolean isLazyRenderMedia) {
        checkOnMainThread("lazyRenderMediaSucceeded");
        if (!isActive()) return;
        // Success from any state other than PENDING is ignored. A late success after a failure
        // therefore cannot resurrect a suppressed impression.
        if (isLazyRenderMedia && lazyMediaGateState == LazyMediaGateState.PENDING) {
            lazyMediaGateState = LazyMediaGateState.COMPLETED;
            // The held impression's beacon fires here. onAdImpression already ran when the
            // impression was held, so it is not invoked again.
            if (viewableImpressionHeld) {
                fireViewableImpressionBeacon();
            }
        }
    }

    /** LazyRender media failed. Fires the LAZY_RENDER_MEDIA_FAILED event and conditionally transitions the gate. */
    public final void handleLazyRenderMediaFailed(boolean isLazyRenderMedia) {
        checkOnMainThread("lazyRenderMediaFailed");
        if (!isActive()) return;
        // The failure event is reported even for non-lazy media. Only the gate transition depends
        // on isLazyRenderMedia.
        fireLazyRenderMediaFailed();

        if (isLazyRenderMedia) {
            failPendingLazyMedia();
        }
    }

    /** Fires the LAZY_RENDER_MEDIA_FAILED event. */
    public final void fireLazyRenderMediaFailed() {
        fireEvent(AdapterEventType.LAZY_RENDER_MEDIA_FAILED,
                new EventReporterQueries.Builder().build());
    }

    /** Transitions PENDING → FAILED. If a viewable impression was held, suppresses it too. */
    public final void failPendingLazyMedia() {
        // No thread or active check happens here, because callers are expected to have done both.
        // Outside PENDING this is a no-op.
        if (lazyMediaGateState == LazyMediaGateState.PENDING) {
            lazyMediaGateState = LazyMediaGateState.FAILED;
            if (viewableImpressionHeld) {
                reportViewableImpressionEvent(
                        AdEventType.LAZY_VIEWABLE_IMPRESSION_SUPPRESSED,
                        "media_failed_after_viewable_held"
                );
            }
        }
    }

    /** Fires the beacon for a normal (non-lazy) or already-loaded lazy viewable impression. */
    public void fireViewableImpressionBeacon() {
        fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                new EventReporterQueries.Builder().setCreativeType(CreativeType.NATIVE).build());
    }

    /**
     * Logs a warning in non-release builds when called off the main thread.
     */
    public final void checkOnMainThread(String method) {
        // Release builds skip the check entirely. Off-thread calls are never blocked, only logged.
        if (!AppBuildInfo.RELEASE && Looper.myLooper() != Looper.getMainLooper()) {
            NasLogger.w(TAG, "%s is expected to be called on the main thread but was called " +
                    "on: %s", method, Thread.currentThread().getName());
        }
    }

    /**
     * Viewable impression fire point, called from {@link #onActiveView()}.
     * <p>
     * Behavior per {@link LazyMediaGateState}:
     * <ul>
     *   <li>{@link LazyMediaGateState#NOT_LAZY_OR_ALREADY_LOADED}: Fire the viewable impression
     *       immediately — non-lazy mode or media already loaded.</li>
     *   <li>{@link LazyMediaGateState#PENDING}: Hold the impression until
     *       {@link #handleLazyRenderMediaSucceeded(boolean)} or report {@code LAZY_VIEWABLE_IMPRESSION_SUPPRESSED}
     *       if {@link #failPendingLazyMedia()} runs first.</li>
     *   <li>{@link LazyMediaGateState#COMPLETED}: Fire the viewable impression — gate is open.</li>
     *   <li>{@link LazyMediaGateState#FAILED}: Suppress the viewable impression and report
     *       {@link AdEventType#LAZY_VIEWABLE_IMPRESSION_SUPPRESSED}.</li>
     * </ul>
     * <p>
     * {@code onAdImpression} is invoked unconditionally at the end.
     */
    public void adViewableImpression() {
        NasLogger.i(TAG, createEventLogMessage("adViewableImpression"));

        // Logs a warning in non-release builds when off the main thread; it does not throw.
        checkOnMainThread("adViewableImpression");

        if (!isActive()) return;

        // The PENDING case only sets the flag. The beacon is sent later by
        // handleLazyRenderMediaSucceeded, or never if the media fails.
        switch (lazyMediaGateState) {
            case PENDING:
                viewableImpressionHeld = true;
                reportViewableImpressionEvent(
                        AdEventType.LAZY_VIEWABLE_IMPRESSION_HELD,
                        "viewable_reached_before_media_loaded");
                break;
            case FAILED:
                reportViewableImpressionEvent(
                        AdEventType.LAZY_VIEWABLE_IMPRESSION_SUPPRESSED,
                        "media_failed_before_viewable");
                break;
            case NOT_LAZY_OR_ALREADY_LOADED:
            case COMPLETED:
                fireViewableImpressionBeacon();
                break;
        }

        // Fires unconditionally, independent of the beacon routing above.
        getAdapterListener().onAdImpression(this);
    }

    /**
     * Cached loads skip the ack impression that adLoaded sends.
     */
    public final void adCached(final NativeNormalApi nativeNormalApi) {
        NasLogger.i(TAG, createEventLogMessage("adCached"));
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this, nativeNormalApi);
        }
    }

    @Override
    public void adLoadError(GfpError gfpError) {
        fireErrorEvent(
                AdapterErrorType.OCCURRED_LOAD_ERROR,
                new EventReporterQueries.Builder()
                        .setResponseTimeMillis(getLoadErrorTimeMillis())
                        .setError(gfpError)
                        .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );

        // The error event and the listener call are not gated on isActive(), unlike most other
        // callbacks.
        getAdapterListener().onLoadError(this, gfpError);
    }

    @Override
    public void adStartError(GfpError gfpError) {
        fireErrorEvent(
                AdapterErrorType.OCCURRED_START_ERROR,
                new EventReporterQueries.Builder()
                        .setResponseTimeMillis(getStartErrorTimeMillis())
                        .setError(gfpError)
                        .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                        .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );

        getAdapterListener().onStartError(this, gfpError);
    }

    public final void adMuted() {
        NasLogger.i(TAG, createEventLogMessage("adMuted"));
        if (isActive()) {
            fireEvent(AdapterEventType.MUTED,
                    new EventReporterQueries.Builder().setCreativeType(CreativeType.NATIVE).build());
            getAdapterListener().onAdMuted(this);
        }
    }

    @Override
    public final void adClicked() {
        NasLogger.i(TAG, createEventLogMessage("adClicked"));
        if (isActive()) {
            // The base click handling runs before the CLICKED event and the listener notification.
            super.adClicked();
            fireEvent(AdapterEventType.CLICKED,
                    new EventReporterQueries.Builder().setCreativeType(CreativeType.NATIVE).build());
            getAdapterListener().onAdClicked(this);
        }
    }

    public final void adAttached() {
        NasLogger.i(TAG, createEventLogMessage("adAttached"));
        if (isActive()) {
            fireEvent(AdapterEventType.ATTACHED,
                    new EventReporterQueries.Builder().setCreativeType(CreativeType.NATIVE).build());
        }
    }

    public final void adRequested() {
        NasLogger.i(TAG, createEventLogMessage("adRequested"));
        if (isActive()) {
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    public final void adRenderedImpression() {
        NasLogger.i(TAG, createEventLogMessage("adRenderedImpression"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                    new EventReporterQueries.Builder().setCreativeType(CreativeType.NATIVE).build());
            getAdapterListener().onAdRendered(this);
        }
    }

    public final void adSlotClicked(int slotIndex) {
        NasLogger.i(TAG, createEventLogMessage("adSlotClicked: " + slotIndex));
        if (isActive()) {
            getAdapterListener().onAdSlotClicked(this, slotIndex);
        }
    }

    public final void startTrackingView() {
        NasLogger.i(TAG, createEventLogMessage("startTrackingView"));
        if (isActive()) {
            saveState(AdapterState.RENDERED);
        }
    }

    public final void trackViewSuccess(View view) {
        NasLogger.i(TAG, createEventLogMessage("trackViewSuccess"));
        if (isActive()) {
            fireEvent(AdapterEventType.TRACKED_VIEW, null);
            startViewObserver(view);
        }
    }

    @Override
    public final void onActiveView() {
        adViewableImpression();
    }

    public final void privacyClicked() {
        NasLogger.i(TAG, createEventLogMessage("privacyClicked"));
        if (isActive()) {
            fireEvent(AdapterEventType.PRIVACY_CLICKED,
                    new EventReporterQueries.Builder().setCreativeType(CreativeType.NATIVE).build());
        }
    }

    public final void untrackView() {
        NasLogger.i(TAG, createEventLogMessage("untrackView"));
        if (isActive()) {
            // The observer is paused before UNTRACKED_VIEW is reported, so no viewable callback
            // follows the untrack event.
            pauseViewObserver();
            fireEvent(AdapterEventType.UNTRACKED_VIEW, null);
        }
    }

    /**
     * @param nativeAdPram {@link NativeAdParam} AdParam
     * @param adapterListener {@link NativeAdapterListener} Adapter listener
     * @param diskCacheMode Disk cache mode
     */
    public final void requestAd(
            NativeAdParam nativeAdPram,
            NativeAdapterListener adapterListener,
            boolean diskCacheMode) {
        // nativeAdPram must supply non-null options, because the next lines dereference them
        // before preRequestAd checks.
        nativeAdOptions = nativeAdPram.getNativeAdOptionsAlt();
        clickHandler = nativeAdPram.getClickHandlerAlt();
        userShowInterestListener = nativeAdPram.getUserShowInterestListenerAlt();
        this.adapterListener = adapterListener;
        this.activateObservingOnBackground = nativeAdOptions.isActivateObservingOnBackground();
        this.diskCacheMode = diskCacheMode;

        // All fields must be set before this call, because preRequestAd verifies options and
        // listener.
        internalRequestAd();
    }

    @Override
    public void onPrepared(final NativeNormalApi nativeNormalApi) {
        // The diskCacheMode passed to requestAd decides whether the load is reported as cached,
        // without an ack, or as fresh.
        if (this.diskCacheMode) {
            adCached(nativeNormalApi);
        } else {
            adLoaded(nativeNormalApi);
        }
    }

    @Override
    public void onTrackViewSuccess(View view) {
        trackViewSuccess(view);
        // The view is held weakly so the adapter does not keep the publisher's layout alive. It is
        // used only for cleanup in destroy.
        viewReference = new WeakReference<>(view);
    }

    @Override
    public void onApiError(GfpError gfpError) {
        // Every API error is logged with the "onTrackViewFailed" label, whatever its origin.
        NasLogger.w(TAG, "onTrackViewFailed: code[%d] subCode[%s] message[%s]",
                gfpError.getErrorCode(), gfpError.getErrorSubCode(), gfpError.getErrorMessage());
        adError(gfpError);
    }

    @Override
    public void onAttached() {
        adAttached();
    }

    @Override
    public void onStartTrackingView() {
        startTrackingView();
    }

    @Override
    public void onUntrackView() {
        untrackView();
        // The reference is dropped after untracking, so a later destroy() leaves the view's
        // children alone.
        if (viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
    }
}
