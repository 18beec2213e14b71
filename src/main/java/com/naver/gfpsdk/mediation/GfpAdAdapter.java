/*
 * Base for mediation ad adapters: it tracks an adapter's lifecycle state, runs a load timeout,
 * reports events and errors to an impression tracker and a debug log, and watches the ad view for
 * attach, impression, viewability and bounce. A request goes through internalRequestAd, which
 * saves REQUESTED, runs preRequestAd to resolve adInfo, arms the timeout from adInfo and only then
 * calls the subclass's doRequestAd. Subclasses move the state forward with saveState, where LOADED
 * and DESTROYED stop the timeout, and adError sends a failure to adLoadError while still REQUESTED
 * or to adStartError once LOADED or RENDERED. startViewObserver wires view callbacks into the
 * fire*Event methods, which report only while the state is not DESTROYED. Every state change and
 * fired event also becomes a breadcrumb and, once adCallId is set, a lazily built JSON entry in
 * the debug log store.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.naver.ads.NasLogger;
import com.naver.ads.visibility.ViewObserver;
import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpAdDebugger;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.ActiveViewImpressionType;
import com.naver.gfpsdk.internal.AdEventType;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.DebugLogStore;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.ImpressionTracker;
import com.naver.gfpsdk.internal.InternalGfpSdk;
import com.naver.gfpsdk.internal.TrackingEventType;
import com.naver.gfpsdk.internal.VideoAdCommonParam;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BundleUtils;
import unnamed.ClickHandler;
import unnamed.FulfilledListener;
import unnamed.ObserverEntry;
import unnamed.SdkState;
import unnamed.ShowInterestListener;
import unnamed.TimeoutAction;
import unnamed.Validator;
import unnamed.ViewHierarchyCapturer;
import unnamed.ViewObserverEntry;

/**
 * The abstract base adapter class that all the 3rd party's ad adapter module inheritances
 *
 */
public abstract class GfpAdAdapter {

    public static final String LOG_TAG = GfpAdAdapter.class.getSimpleName();

    /**
     * Keys for extraParameters; within this class only CACHED_TIME_MILLIS and ACTIVE_VIEW_IMP_TYPE
     * are read, and "video_ad_common_param" is written by the constructor.
     */
    public static final String ADCALL_RES_TIME = "adcall_response_time";
    public static final String VIDEO_SKIP_AFTER = "video_skip_after";
    public static final String VIDEO_SKIP_MIN = "video_skip_min";
    public static final String CACHED_TIME_MILLIS = "cached_time_millis";
    public static final String GFP_NO = "gfp_no";
    public static final String VIDEO_AUTO_PLAY_CONFIG = "video_auto_play_config";
    public static final String ACTIVE_VIEW_IMP_TYPE = "active_vew_impression_type";

    public static final double VIEWABLE_RATIO = 0.5;
    /**
     * How long a fully visible view must stay visible for the 100P event; startViewObserver
     * registers it with 0 ms on one full-visibility observer, so one observer yields both
     * V_IMP_100 and V_IMP_100P.
     */
    public static final long VIEWABLE_100P_MILLIS = 1000;

    public static final String KEY_ADAPTER_CLASS = "adapterClass";
    public static final String KEY_AD_PROVIDER_NAME = "adProviderName";

    /**
     * Events an adapter can fire; constants built with a TrackingEventType are also sent to the
     * impression tracker by fireEvent, while those built without one (REQUESTED_TO_PROVIDER,
     * TRACKED_VIEW, UNTRACKED_VIEW, PAUSED, RESUMED, SKIPPED) only produce a breadcrumb and a
     * debug log entry.
     */
    public enum AdapterEventType {
        REQUESTED_TO_PROVIDER,
        ATTACHED(TrackingEventType.ATTACHED),
        OCCURRED_RENDERED_IMPRESSION(TrackingEventType.RENDERED_IMPRESSION),
        OCCURRED_VIEWABLE_IMPRESSION(TrackingEventType.VIEWABLE_IMPRESSION),
        OCCURRED_V_IMP_1PX(TrackingEventType.V_IMP_1PX),
        OCCURRED_V_IMP_100(TrackingEventType.V_IMP_100),
        OCCURRED_V_IMP_100P(TrackingEventType.V_IMP_100P),
        OCCURRED_BOUNCE(TrackingEventType.BOUNCE),
        MUTED(TrackingEventType.MUTED),
        PRIVACY_CLICKED(TrackingEventType.PRIV),
        CLICKED(TrackingEventType.CLICKED),
        TRACKED_VIEW,
        UNTRACKED_VIEW,
        PAUSED,
        RESUMED,
        SKIPPED,
        COMPLETED(TrackingEventType.COMPLETED),
        CLOSED(TrackingEventType.CLOSED),
        ACK_IMPRESSION(TrackingEventType.ACK_IMPRESSION),
        LAZY_RENDER_MEDIA_FAILED(TrackingEventType.LAZY_RENDER_MEDIA_FAILED);

        /**
         * Stays null for constants declared with the no-argument constructor; fireEvent checks it
         * for null before sending anything to the tracker.
         */
        public TrackingEventType reportType = null;

        AdapterEventType() {
        }

        AdapterEventType(TrackingEventType reportType) {
            this.reportType = reportType;
        }

        /**
         * Builds a new array on each call, in declaration order, so a caller that changes the
         * returned array does not affect other callers.
         */
        public static AdapterEventType[] getAllEventTypes() {
            return new AdapterEventType[]{
                    REQUESTED_TO_PROVIDER,
                    ATTACHED,
                    OCCURRED_RENDERED_IMPRESSION,
                    OCCURRED_VIEWABLE_IMPRESSION,
                    OCCURRED_V_IMP_1PX,
                    OCCURRED_V_IMP_100,
                    OCCURRED_V_IMP_100P,
                    OCCURRED_BOUNCE,
                    MUTED,
                    PRIVACY_CLICKED,
                    CLICKED,
                    TRACKED_VIEW,
                    UNTRACKED_VIEW,
                    PAUSED,
                    RESUMED,
                    SKIPPED,
                    COMPLETED,
                    CLOSED,
                    ACK_IMPRESSION,
                    LAZY_RENDER_MEDIA_FAILED
            };
        }
    }

    /**
     * Error kinds; each maps to a tracking type, and fireErrorEvent sends that type to the tracker
     * unconditionally.
     */
    public enum AdapterErrorType {
        OCCURRED_LOAD_ERROR(TrackingEventType.LOAD_ERROR),
        OCCURRED_START_ERROR(TrackingEventType.START_ERROR);

        public final TrackingEventType reportType;

        AdapterErrorType(TrackingEventType reportType) {
            this.reportType = reportType;
        }

        public static AdapterErrorType[] getAllErrorTypes() {
            return new AdapterErrorType[]{
                    OCCURRED_LOAD_ERROR,
                    OCCURRED_START_ERROR
            };
        }
    }

    /**
     * Lifecycle of an adapter; DESTROYED is both the final state and the starting value of the
     * state field.
     */
    public enum AdapterState {
        REQUESTED,
        LOADED,
        RENDERED,
        DESTROYED;

        public static AdapterState[] getAllStates() {
            return new AdapterState[]{
                    REQUESTED,
                    LOADED,
                    RENDERED,
                    DESTROYED
            };
        }
    }

    /**
     * Starts as DESTROYED, so isActive is false and the fire*Event methods report nothing until
     * internalRequestAd saves REQUESTED.
     */
    public AdapterState state = AdapterState.DESTROYED;
    /**
     * Ratio and duration for the active-view observer in startViewObserver; replaced in the
     * constructor when extraParameters carries ACTIVE_VIEW_IMP_TYPE.
     */
    protected ActiveViewImpressionType activeViewImpressionType =
            ActiveViewImpressionType.ONE_SECOND_HALF_VISIBLE;

    public final String adapterType;
    protected final Context context;
    protected final AdParam adParam;

    @NonNull
    protected final Ad ad;
    @NonNull
    protected final Bundle extraParameters;
    @NonNull
    protected final ImpressionTracker eventReporter;

    protected AdInfo adInfo;
    protected ViewObserver viewObserver;

    /**
     * Passed to each ViewObserver.observe call made by startViewObserver.
     */
    protected boolean activateObservingOnBackground = false;

    /**
     * Load timer on the main looper; started in internalRequestAd and stopped by
     * saveState(LOADED), saveState(DESTROYED) and stopAllAction.
     */
    @NonNull
    protected final TimeoutAction timeoutAction;

    /**
     * When null, getClickHandler falls back to the SDK-wide click handler.
     */
    @Nullable
    protected ClickHandler clickHandler = null;

    /**
     * Timestamps set by saveState for the matching state and all reset to null on DESTROYED; the
     * get*TimeMillis methods return 0 while the ones they need are null.
     */
    public Long requestedTimeMillis = null;
    public Long loadedTimeMillis = null;
    public Long renderedTimeMillis = null;

    /**
     * Debug log entries in fireEvent, saveState and fireErrorEvent, and view capture for the
     * debugger, are skipped while this is null.
     */
    public String adCallId;

    /**
     * Time of the last click not yet matched to a bounce, or -1 when none is pending; adClicked
     * sets it and onViewBounceCheck consumes it.
     */
    public final AtomicLong clickedTimeMillis = new AtomicLong(-1);

    /**
     * Delay used by captureViewForDebugger before the snapshot is taken.
     */
    public static final long CAPTURE_DELAY_MILLIS = 300;

    public GfpAdAdapter(Context context,
                        AdParam adParam,
                        @NonNull Ad ad,
                        @NonNull ImpressionTracker eventReporter,
                        @NonNull Bundle extraParameters) {
        this.context = context;
        this.adParam = adParam;
        this.ad = ad;
        this.eventReporter = eventReporter;
        this.extraParameters = extraParameters;

        // The stored impression type is read through BundleUtils on API 33 and later and through
        // the older single-argument getParcelable below that, since the class-typed getParcelable
        // overload only exists from API 33.
        if (extraParameters.containsKey(ACTIVE_VIEW_IMP_TYPE)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activeViewImpressionType = (ActiveViewImpressionType) BundleUtils.getActiveViewImpressionType(extraParameters);
            } else {
                activeViewImpressionType = extraParameters.getParcelable(ACTIVE_VIEW_IMP_TYPE);
            }

        }

        // Posting on the main looper means onLoadTimeout always runs on the main thread, whatever
        // thread started the timer.
        timeoutAction = new TimeoutAction(new Handler(Looper.getMainLooper()));

        // A missing or non-positive VAST redirect limit falls back to 5: a value of 0 becomes 5,
        // while 3 stays 3.
        int maxRedirectCount = ad.getVastMaxRedirectValue();
        if (maxRedirectCount < 1) {
            maxRedirectCount = 5;
        }

        // Writes into the very Bundle the caller passed in, so subclasses and anyone else holding
        // that Bundle see the video parameters, including the load timeout from
        // getLoadTimeoutMillis.
        extraParameters.putParcelable("video_ad_common_param", new VideoAdCommonParam(
                ad.isVastSkippableValue(),
                maxRedirectCount,
                getLoadTimeoutMillis(ad)
        ));

        // Runs in the base constructor, but instanceof checks the runtime class, so the subclass's
        // type is already known here.
        adapterType = resolveAdapterType();
    }

    /**
     * The first matching check wins, so a class that extends more than one of these adapter types
     * gets the label of the earliest check.
     */
    public final String resolveAdapterType() {
        if (this instanceof GfpNativeAdAdapter) {
            return "NATIVE";

        } else if (this instanceof GfpNativeSimpleAdAdapter) {
            return "NATIVE_SIMPLE";

        } else if (this instanceof GfpCombinedAdAdapter) {
            return "COMBINED";

        } else if (this instanceof GfpBannerAdAdapter) {
            return "BANNER";

        } else if (this instanceof GfpVideoAdAdapter) {
            return "VIDEO";

        } else if (this instanceof GfpInterstitialAdAdapter) {
            return "INTERSTITIAL";

        } else if (this instanceof GfpRewardedAdAdapter) {
            return "REWARDED";

        } else {
            return "UNKNOWN";
        }
    }

    public final String getAdapterType() {
        return this.adapterType;
    }

    /**
     * Defaults to 8000 ms and uses the ad info's video load timeout only when it is positive: null
     * ad info or a timeout of 0 gives 8000, while 12000 gives 12000.
     */
    public final long getLoadTimeoutMillis(@NonNull Ad ad) {
        long videoLoadTimeout = 8 * 1000;
        if (ad.getAdInfoValue() != null) {
            long value = ad.getAdInfoValue().getVideoLoadTimeout();
            if (value > 0) {
                videoLoadTimeout = value;
            }
        }
        return videoLoadTimeout;
    }

    public abstract void doRequestAd();

    /**
     * Subclasses return true to get the 1px, 100 and 100P viewable events; the base returns false,
     * so none of them fire by default.
     */
    public boolean hasAdditionalImpressionEvents() {
        return false;
    }

    /**
     * Records the click time so that onViewBounceCheck can measure how long the user was away when
     * the view becomes visible again.
     */
    public void adClicked() {
        clickedTimeMillis.set(System.currentTimeMillis());
    }

    public String getAdCallId() {
        return adCallId;
    }

    public void setAdCallId(@NonNull String adCallId) {
        this.adCallId = adCallId;
    }

    /**
     * Thin wrapper that passes all arguments to buildStateJson unchanged.
     */
    public static String buildStateJsonWithDefaults(
            String adapterClass,
            String adapterName,
            String adProviderName,
            String state,
            String adFormat,
            String creativeId
    ) {
        return buildStateJson(adapterClass, adapterName, adProviderName, state, adFormat, creativeId);
    }

    /**
     * Thin wrapper that passes all arguments to buildErrorJson unchanged.
     */
    public static String buildErrorJsonWithDefaults(
            String adapterClass,
            String errorType,
            JSONObject error,
            Long responseTimeMillis,
            Long adCallResTimeMillis,
            Long elapsedTimeMillisFromCaching
    ) {
        return buildErrorJson(
                adapterClass,
                errorType,
                error,
                responseTimeMillis,
                adCallResTimeMillis,
                elapsedTimeMillisFromCaching
        );
    }

    /**
     * Always adds a breadcrumb, writes a debug log entry only when adCallId is set, and sends to
     * the tracker only when the event has a report type and queries are given. The values are read
     * into locals first, so the log lambda builds its JSON later from a snapshot, even if adapter
     * fields change in between.
     */
    public void fireEvent(AdapterEventType eventType, @Nullable EventReporterQueries queries) {
        addBreadcrumb(eventType.name());

        if (adCallId != null) {
            final String adapterClass = getClass().getName();
            final String adapterName = getAdProviderName();
            final String eventTypeName = eventType.name();
            final String adUnitId = adParam.getAdUnitId();
            final boolean hasReportArgs = queries != null;

            // Converting the error outside the lambda means queries itself is never held by the
            // deferred builder; the JSON is null when there are no queries or no error.
            final JSONObject queryErrorJson = extractErrorJson(queries);
            final Long responseTimeMillis = hasReportArgs ? queries.getResponseTimeMillisValue() : null;
            final Long adCallResTimeMillis = hasReportArgs ? queries.getAdCallResTimeMillisValue() : null;


            DebugLogStore.Companion.logEvent(
                    adCallId,
                    AdEventType.ADAPTER_EVENT_FIRED,
                    adUnitId,
                    false,
                    () -> buildEventJson(
                            adapterClass,
                            adapterName,
                            eventTypeName,
                            hasReportArgs,
                            queryErrorJson,
                            responseTimeMillis,
                            adCallResTimeMillis
                    )
            );
        }
        // For example, TRACKED_VIEW is never sent because it has no report type, and CLICKED fired
        // with null queries is only logged.
        if (eventType.reportType != null && queries != null) {
            eventReporter.sendEventFor(eventType.reportType, queries);
        }
    }

    /**
     * Fires {@link AdapterEventType#OCCURRED_BOUNCE}
     *
     * @param bounceBackTimeMillis Time in millisecond when the user returned after click
     */
    public final void fireBounceEvent(final long bounceBackTimeMillis) {
        NasLogger.i(LOG_TAG, createEventLogMessage("fireBounceEvent: " + bounceBackTimeMillis));
        // Bounces that arrive after destroy are dropped, so a destroyed adapter reports nothing to
        // the tracker.
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_BOUNCE, new EventReporterQueries.Builder()
                    .setBounceBackTimeMillis(bounceBackTimeMillis)
                    .build());
        }
    }

    /**
     * Fires the 1px viewable event tagged as a NATIVE creative, only while the adapter is active.
     */
    public final void fireViewableImp1pxEvent() {
        NasLogger.i(LOG_TAG, createEventLogMessage("fireVImp1pxEvent"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_V_IMP_1PX,
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .build()
            );
        }
    }

    public final void fireViewableImp100Event() {
        NasLogger.i(LOG_TAG, createEventLogMessage("fireVImp100Event"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_V_IMP_100,
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .build()
            );
        }
    }

    public final void fireViewableImp100pEvent() {
        NasLogger.i(LOG_TAG, createEventLogMessage("fireVImp100pEvent"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_V_IMP_100P,
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .build()
            );
        }
    }

    /**
     * Writes a layout snapshot of the view to the app cache directory under the ad call id; any
     * exception is swallowed, so a failed capture never breaks the ad flow.
     */
    public static void cacheViewResource(View targetView, String adapterName, String adCallId) {
        try {
            ViewHierarchyCapturer.INSTANCE.captureLayoutSnapshot(
                    targetView,
                    adapterName,
                    targetView.getContext().getCacheDir(),
                    adCallId
            );

        } catch (Exception exception) {
            // capturing is best effort only
        }
    }

    public void captureViewForDebugger(View targetView, String adapterName) {
        // Copies the id into a local so the delayed task uses the id current when it is scheduled,
        // even if adCallId changes before it runs.
        final String adCallId = this.adCallId;
        if (!GfpAdDebugger.isEnabled() || adCallId == null) {
            return;
        }

        long delayMillis = CAPTURE_DELAY_MILLIS;
        // The capture runs CAPTURE_DELAY_MILLIS (300 ms) after this call, on the view's message
        // queue.
        targetView.postDelayed(() -> cacheViewResource(targetView, adapterName, adCallId), delayMillis);
    }

    public boolean shouldCaptureViewForDebugger() {
        return GfpAdDebugger.isEnabled();
    }

    /**
     * Stores the state and stamps the matching time field; DESTROYED, reached through the default
     * branch, clears all three timestamps and stops the timeout. Subclasses that override this
     * must call super, or state, timestamps, breadcrumbs and logging all stop working.
     */
    @CallSuper
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void saveState(@NonNull AdapterState state) {
        this.state = state;
        long now = System.currentTimeMillis();

        switch (state) {
            case REQUESTED:
                this.requestedTimeMillis = now;
                break;

            case LOADED:
                this.loadedTimeMillis = now;
                // Stopping the timer here means onLoadTimeout cannot turn a load that has already
                // succeeded into a load error.
                timeoutAction.stop();
                break;

            case RENDERED:
                this.renderedTimeMillis = now;
                break;

            default:
                this.requestedTimeMillis = null;
                this.loadedTimeMillis = null;
                this.renderedTimeMillis = null;
                timeoutAction.stop();
                break;
        }

        addBreadcrumb(state.name());

        // Values are taken now, so the deferred JSON shows the state being saved and not whatever
        // state the adapter has when the entry is built.
        if (adCallId != null) {
            final String adapterClass = getClass().getName();
            final String adapterName = getAdapterName();
            final String adProviderName = getAdProviderName();
            final String stateName = state.name();
            final String adapterType = getAdapterType();
            final String adUnitId = adParam.getAdUnitId();
            final String adInfoId = ad.getAdInfoId();

            DebugLogStore.Companion.logEvent(
                    adCallId,
                    AdEventType.ADAPTER_STATE_CHANGED,
                    adUnitId,
                    false,
                    () -> buildStateJsonWithDefaults(
                            adapterClass,
                            adapterName,
                            adProviderName,
                            stateName,
                            adapterType,
                            adInfoId
                    )
            );
        }
    }

    /**
     * Cancels pending actions, then chooses the error kind from the current state: for example, a
     * timeout while REQUESTED reaches adLoadError, an error after LOADED or RENDERED reaches
     * adStartError, and in DESTROYED nothing is reported beyond the warning log.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void adError(@NonNull GfpError gfpError) {
        NasLogger.w(LOG_TAG, "adError: code[%d] subCode[%s] message[%s]",
                gfpError.getErrorCode(), gfpError.getErrorSubCode(), gfpError.getErrorMessage());

        stopAllAction();

        switch (state) {
            case REQUESTED:
                adLoadError(gfpError);
                break;

            case LOADED:
            case RENDERED:
                adStartError(gfpError);
                break;
        }
    }

    public abstract void adLoadError(GfpError gfpError);

    public abstract void adStartError(GfpError gfpError);

    /**
     * Saving DESTROYED first makes isActive false before the observer is torn down, so callbacks
     * that are still running report nothing.
     */
    public void destroy() {
        saveState(AdapterState.DESTROYED);

        if (viewObserver != null) {
            stopViewObserver();
        }
    }

    /**
     * The first call builds one observer with attach, 1px impression, active-view, optional
     * viewable, show-interest and bounce callbacks; later calls reuse it and only point observe at
     * the new view. The callbacks are not registered again, so the active-view capture keeps the
     * view from the first call.
     */
    public final void startViewObserver(@NonNull View view) {
        if (viewObserver == null) {
            viewObserver = ViewObserver.addAttachObserver(view, this::onViewAttached)
                    .addImpressionObserver(1, 0L, this::onViewImpression)
                    .addImpressionObserver(activeViewImpressionType.getRatio(), activeViewImpressionType.getTimeMillis(),
                            (oldEntry, newEntry) -> onViewActive(view, oldEntry, newEntry));

            if (hasAdditionalImpressionEvents()) {
                // One observer at ratio 1.0 with two thresholds: reaching 0 ms of full visibility
                // fires V_IMP_100, and 1000 ms fires V_IMP_100P.
                viewObserver.addImpressionObserver(1.0, Set.of(0L, VIEWABLE_100P_MILLIS), new FulfilledListener() {
                    @Override
                    public void onFulfilled(ObserverEntry entry, ObserverEntry prevEntry) {
                        onFulfilled((ViewObserverEntry) entry, (ViewObserverEntry) prevEntry);
                    }

                    public void onFulfilled(@NonNull ViewObserverEntry entry, ViewObserverEntry prevEntry) {
                    }

                    @Override
                    public void onFulfilled(@NonNull Set<Long> fulfilledImpressionMillis) {
                        if (fulfilledImpressionMillis.contains(0L)) {
                            fireViewableImp100Event();
                        }

                        if (fulfilledImpressionMillis.contains(VIEWABLE_100P_MILLIS)) {
                            fireViewableImp100pEvent();
                        }
                    }
                });
            }

            // A show-interest listener, when provided, is registered for exposure changes.
            final ShowInterestListener showInterestListener = getUserShowInterestListener();
            // The listener is fetched only once, when the observer is first built, so overriding
            // getUserShowInterestListener affects only observers created afterwards.
            if (showInterestListener != null) {
                viewObserver.addExposureChangeObserver((oldEntry, newEntry) ->
                        notifyInterestIntersecting(showInterestListener, oldEntry, newEntry));
            }
            // Registered on every new observer, so bounce detection does not depend on
            // hasAdditionalImpressionEvents.
            viewObserver.addExposureChangeObserver(this::onViewBounceCheck);
            viewObserver.observe(activateObservingOnBackground);
        } else {
            viewObserver.observe(view, activateObservingOnBackground);
        }
    }

    /**
     * Unlike stopViewObserver, the observer and its callbacks are kept, so a later
     * startViewObserver resumes with observe(view, ...) without registering them again.
     */
    public final void pauseViewObserver() {
        if (viewObserver != null) {
            viewObserver.unobserve();
        }
    }

    /**
     * Disconnects and drops the observer, so the next startViewObserver builds a new one with
     * fresh callbacks.
     */
    public final void stopViewObserver() {
        if (viewObserver != null) {
            viewObserver.disconnect();
            viewObserver = null;
        }
    }

    /**
     * For example, an adapter class MyAdapter that is active gives "MyAdapter(isActive=true):
     * fireBounceEvent: 1200 ".
     */
    public String createEventLogMessage(String methodName) {
        return getAdapterName() + "(isActive=" + isActive() + "): " + methodName + " ";
    }

    public final String getAdapterName() {
        return this.getClass().getSimpleName();
    }

    public String getAdProviderName() {
        return ad.getProviderName();
    }

    /**
     * adInfo is only set by preRequestAd, so this call requires that a request has already passed
     * preRequestAd.
     */
    public AdContextInfo getAdContextInfo() {
        return adInfo.getAdContextInfoAlias();
    }

    @CallSuper
    public void preRequestAd() {
        // Throws when the ad has no AdInfo; internalRequestAd catches this and reports it as a
        // LOAD_PARAM_ERROR load error.
        adInfo = Validator.checkNotNull(ad.getAdInfoValue(), "AdInfo is null.");
    }

    public void onImpress1px() {
    }

    public void onActiveView() {
    }

    public void onAttached() {
    }

    /**
     * adError calls this before routing the error; the base version only cancels the load timeout.
     */
    public void stopAllAction() {
        timeoutAction.stop();
    }

    public final boolean isActive() {
        return !state.equals(AdapterState.DESTROYED);
    }

    /**
     * Returns the listener that receives show-interest events.
     * Returns null by default.
     *
     * @return a listener that receives show-interest events
     */
    public ShowInterestListener getUserShowInterestListener() {
        return null;
    }

    /**
     * Time from request to load: requested at 1000 and loaded at 1450 gives 450; 0 if either time
     * is missing, for example after destroy.
     */
    public long getAckImpressionTimeMillis() {
        if (loadedTimeMillis != null && requestedTimeMillis != null) {
            return loadedTimeMillis - requestedTimeMillis;
        } else {
            return 0;
        }
    }

    /**
     * Time elapsed since the request, measured when called; 0 if no request time is recorded.
     */
    public long getLoadErrorTimeMillis() {
        if (requestedTimeMillis != null) {
            return System.currentTimeMillis() - requestedTimeMillis;
        } else {
            return 0;
        }
    }

    /**
     * Time elapsed since rendering, measured when called; 0 if the adapter was never rendered.
     */
    public long getStartErrorTimeMillis() {
        if (renderedTimeMillis != null) {
            return System.currentTimeMillis() - renderedTimeMillis;
        } else {
            return 0;
        }
    }

    /**
     * -1 marks a missing cache time and gives null; an entry cached 5000 ms ago gives 5000.
     */
    public Long getElapsedTimeMillisFromCaching() {
        long cachedTimeMillis = extraParameters.getLong(CACHED_TIME_MILLIS, -1);
        if (cachedTimeMillis == -1) {
            return null;
        } else {
            return System.currentTimeMillis() - cachedTimeMillis;
        }
    }

    public ClickHandler getClickHandler() {
        return clickHandler != null ? clickHandler : SdkState.getSdkProperties().getClickHandler();
    }

    /**
     * Reports a no-fill load error with a TIMEOUT stat through adError, so while the state is
     * still REQUESTED it reaches adLoadError.
     */
    public final void onLoadTimeout() {
        adError(
                GfpError.invoke(
                        GfpErrorType.LOAD_NO_FILL_ERROR,
                        "GFP_ADAPTER_LOAD_TIMEOUT",
                        getAdapterName() + " failed to respond in a timely manner.",
                        EventTrackingStatType.TIMEOUT
                )
        );
    }

    /**
     * The order matters: state and request time are set first, so a failing preRequestAd is routed
     * by adError as a load error and doRequestAd is skipped; the timer starts only when adInfo has
     * a positive timeout, and before doRequestAd so that a provider responding immediately can
     * still stop it.
     */
    public final void internalRequestAd() {
        saveState(AdapterState.REQUESTED);
        try {
            preRequestAd();
        } catch (Exception e) {
            adError(GfpError.invoke(GfpErrorType.LOAD_PARAM_ERROR, "GFP_RECEIVED_INVALID_PROPERTY", e.getMessage()));
            return;
        }

        long timeoutMillis = adInfo.getTimeout();
        if (timeoutMillis > 0) {
            timeoutAction.start(timeoutMillis, this::onLoadTimeout);
        }
        doRequestAd();
    }

    /**
     * Always adds a breadcrumb and always sends to the tracker, whatever the state; the debug
     * entry is written only when both adCallId and an error are present. The error type name goes
     * into the adapterName argument, which buildErrorJson writes under "errorType".
     */
    public void fireErrorEvent(AdapterErrorType errorType, @NonNull EventReporterQueries queries) {
        GfpError error = queries.getErrorValue();
        addBreadcrumb(errorType.name(), error);
        if (adCallId != null && error != null) {
            String adapterClass = getClass().getName();
            String adapterName = errorType.name();
            JSONObject errorJson = toErrorJson(error);
            String adUnitId = adParam.getAdUnitId();
            Long responseTimeMillis = queries.getResponseTimeMillisValue();
            Long adCallResTimeMillis = queries.getAdCallResTimeMillisValue();
            Long elapsedTimeMillisFromCaching = queries.getElapsedTimeMillisFromCachingValue();

            DebugLogStore.Companion.logEvent(
                    adCallId,
                    AdEventType.ADAPTER_ERROR_FIRED,
                    adUnitId,
                    true,
                    () -> buildErrorJsonWithDefaults(
                            adapterClass, adapterName, errorJson,
                            responseTimeMillis, adCallResTimeMillis, elapsedTimeMillisFromCaching
                    )
            );
        }
        eventReporter.sendEventFor(errorType.reportType, queries);
    }

    /**
     * Runs the subclass hook and, when additional impression events are enabled, also fires the
     * 1px viewable event.
     */
    public final void onViewImpression(@NonNull final ViewObserverEntry oldEntry, final ViewObserverEntry newEntry) {
        NasLogger.i(LOG_TAG, "ViewObserver: onImpress1px");
        onImpress1px();
        if (hasAdditionalImpressionEvents()) {
            fireViewableImp1pxEvent();
        }
    }

    public final void onViewAttached(final ViewObserverEntry oldEntry, final ViewObserverEntry newEntry) {
        NasLogger.i(LOG_TAG, "ViewObserver: onAttached");
        onAttached();
    }

    /**
     * Runs the subclass hook, then schedules a debugger snapshot of the view labelled with the
     * adapter type when the debugger is enabled.
     */
    public final void onViewActive(@NonNull final View view, final ViewObserverEntry oldEntry, final ViewObserverEntry newEntry) {
        NasLogger.i(LOG_TAG, "ViewObserver: onActiveView");
        onActiveView();
        if (shouldCaptureViewForDebugger()) {
            captureViewForDebugger(view, getAdapterType());
        }
    }

    /**
     * Calls the listener's onShowInterest for each exposure change the observer reports.
     */
    public static void notifyInterestIntersecting(final ShowInterestListener listener, ViewObserverEntry oldEntry, final ViewObserverEntry newEntry) {
        newEntry.isIntersecting();
        listener.onShowInterest();
    }

    /**
     * Reports a bounce only when the view goes from not intersecting to intersecting while a click
     * is pending; the click is cleared first, so one click yields at most one bounce. A click at
     * 10000 and a return at 13500 reports 3500.
     */
    public final void onViewBounceCheck(final ViewObserverEntry oldEntry, final ViewObserverEntry newEntry) {
        long prevClickTime = clickedTimeMillis.get();
        if (!oldEntry.isIntersecting() && newEntry.isIntersecting() && prevClickTime != -1) {
            clickedTimeMillis.set(-1);
            long elapsedTime = System.currentTimeMillis() - prevClickTime;
            fireBounceEvent(elapsedTime);
        }
    }

    /**
     * Returns null when there are no queries or they carry no error.
     */
    @Nullable
    public static JSONObject extractErrorJson(@Nullable EventReporterQueries queries) {
        if (queries != null && queries.getErrorValue() != null) {
            return toErrorJson(queries.getErrorValue());
        }
        return null;
    }

    /**
     * Returns null if the error cannot be turned into JSON, so a bad error object never breaks
     * event logging.
     */
    @Nullable
    public static JSONObject toErrorJson(GfpError gfpError) {
        try {
            return gfpError.toJSON();
        } catch (Exception e) {
            return null;
        }
    }

    public final void addBreadcrumb(String name) {
        addBreadcrumb(name, null);
    }

    /**
     * Each breadcrumb carries ad unit, provider, creative type, render type and adapter name, plus
     * error code, sub code and message when an error is given.
     */
    public final void addBreadcrumb(String name, GfpError gfpError) {
        Map<String, Object> breadcrumb = new HashMap<>();
        breadcrumb.put("adUnitId", adParam.getAdUnitId());
        breadcrumb.put("adProviderName", ad.getProviderName());
        breadcrumb.put("creativeType", ad.getCreativeType());
        breadcrumb.put("renderType", ad.getRenderTypeValue());
        breadcrumb.put("adapter", getAdapterName());
        if (gfpError != null) {
            breadcrumb.put("errorCode", gfpError.getErrorCode());
            breadcrumb.put("errorSubCode", gfpError.getErrorSubCode());
            breadcrumb.put("errorMessage", gfpError.getErrorMessage());
        }
        // Locale.ROOT keeps the lowercase name the same on every device locale, so LOADED always
        // becomes "adapter.loaded".
        InternalGfpSdk.logEvent("adapter." + name.toLowerCase(Locale.ROOT), breadcrumb);
    }

    /**
     * Any failure while building returns "{}" instead of throwing, so a debug log entry is never
     * lost to an exception.
     */
    public static String buildStateJson(
            String adapterClass,
            String adapterName,
            String adProviderName,
            String state,
            String adFormat,
            String creativeId
    ) {
        try {
            JSONObject json = new JSONObject();
            json.put("adapterClass", adapterClass);
            json.put("adapterName", adapterName);
            json.put("adProviderName", adProviderName);
            json.put("state", state);
            json.put("adFormat", adFormat);
            json.put("creativeId", creativeId);
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * The "reportArgs" object is added only when the event was fired with queries, and here it
     * carries the error and timings but never the caching time.
     */
    public static String buildEventJson(
            String adapterClass,
            String adProviderName,
            String eventType,
            boolean hasReportArgs,
            JSONObject error,
            Long responseTimeMillis,
            Long adCallResTimeMillis
    ) {
        try {
            JSONObject json = new JSONObject();
            json.put("adapterClass", adapterClass);
            json.put("adProviderName", adProviderName);
            json.put("eventType", eventType);
            if (hasReportArgs) {
                json.put(
                        "reportArgs",
                        buildReportArgsJson(
                                error,
                                responseTimeMillis,
                                adCallResTimeMillis,
                                null
                        )
                );
            }
            return json.toString();
        } catch (Exception exception) {
            return "{}";
        }
    }

    /**
     * The error goes at the top level, so reportArgs is built with a null error to avoid writing
     * it twice; reportArgs is always present, even when all its timings are null.
     */
    public static String buildErrorJson(
            String adapterClass,
            String errorType,
            JSONObject error,
            Long responseTimeMillis,
            Long adCallResTimeMillis,
            Long elapsedTimeMillisFromCaching
    ) {
        try {
            JSONObject json = new JSONObject();
            json.put("adapterClass", adapterClass);
            json.put("errorType", errorType);
            if (error != null) {
                json.put("error", error);
            }
            json.put(
                    "reportArgs",
                    buildReportArgsJson(
                            null,
                            responseTimeMillis,
                            adCallResTimeMillis,
                            elapsedTimeMillisFromCaching
                    )
            );
            return json.toString();
        } catch (Exception exception) {
            return "{}";
        }
    }

    /**
     * Leaves out every null argument, so all four null gives an empty object; JSONException is
     * passed up to callers, which turn it into "{}".
     */
    public static JSONObject buildReportArgsJson(
            JSONObject error,
            Long responseTimeMillis,
            Long adCallResTimeMillis,
            Long elapsedTimeMillisFromCaching
    ) throws JSONException {
        JSONObject json = new JSONObject();
        if (error != null) {
            json.put("error", error);
        }
        if (responseTimeMillis != null) {
            json.put("responseTimeMillis", responseTimeMillis);
        }
        if (adCallResTimeMillis != null) {
            json.put("adCallResTimeMillis", adCallResTimeMillis);
        }
        if (elapsedTimeMillisFromCaching != null) {
            json.put("elapsedTimeMillisFromCaching", elapsedTimeMillisFromCaching);
        }
        return json;
    }
}
