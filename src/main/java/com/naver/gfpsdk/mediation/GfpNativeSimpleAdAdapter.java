/*
 * Connects a native simple ad provider to the mediation layer. requestAd stores the options, click
 * handler, show-interest listener, adapter listener and cache mode, then calls internalRequestAd.
 * The NativeSimpleApi.Callback methods feed into the ad* methods. While isActive() holds, those
 * methods save adapter state, fire tracking events and forward to the listener. When resolveResult
 * is set, it is attached to the load, error, click, attach, rendered and viewable events. destroy
 * drops the listener, the resolve result and the tracked view, so later callbacks reach a no-op
 * listener.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.NativeSimpleAdOptions;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.AutoPlayConfig;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.ImpressionTracker;

import java.lang.ref.WeakReference;

import unnamed.Validate;
import unnamed.ExpandableAdEventData;
import unnamed.NativeSimpleAdParam;
import unnamed.ShowInterestListener;

public abstract class GfpNativeSimpleAdAdapter extends GfpAdAdapter implements NativeSimpleApi.Callback {

    public static final String TAG = "GfpNativeSimpleAdAdapter";
    public NativeSimpleAdapterListener adapterListener;
    /**
     * Weak, so the adapter does not keep the tracked view alive. onTrackViewSuccess sets it, and
     * onUntrackView and destroy clear it.
     */
    public WeakReference<View> viewReference = null;
    protected ShowInterestListener userShowInterestListener;
    protected NativeSimpleAdOptions nativeSimpleAdOptions;
    protected boolean diskCacheMode;
    /**
     * Passed as is to event builders. It stays null unless assigned from outside this class, and
     * destroy resets it to null.
     */
    public NativeAdResolveResult resolveResult;
    protected AutoPlayConfig autoPlayConfig;

    public GfpNativeSimpleAdAdapter(
            Context context,
            AdParam adParam,
            Ad ad,
            ImpressionTracker impressionTracker,
            Bundle extraParameters) {
        super(context, adParam, ad, impressionTracker, extraParameters);
        // getParcelable yields null when the key maps to null or to a value of another type, so
        // the check below is still needed even when the key exists.
        if (extraParameters.containsKey("video_auto_play_config")) {
            autoPlayConfig = extraParameters.getParcelable("video_auto_play_config");
        }
        // After the constructor, autoPlayConfig is never null: a missing or unusable bundle entry
        // falls back to a default AutoPlayConfig.
        if (autoPlayConfig == null) {
            autoPlayConfig = new AutoPlayConfig();
        }
    }

    // NativeSimpleAdapterListener

    public NativeSimpleAdapterListener getSimpleAdapterListener() {
        // Creates a do-nothing listener on first use and stores it in adapterListener. This lets
        // every ad* method call the listener without null checks, including after destroy has
        // nulled the field.
        if (adapterListener == null) {
            adapterListener = new NativeSimpleAdapterListener() {
                @Override public void onLoadError(GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter, GfpError error) {}
                @Override public void onStartError(GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter, GfpError error) {}
                @Override 
                public void onAdLoaded(GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter, NativeSimpleApi nativeSimpleApi) {}
                @Override public void onAdRendered(GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter) {}
                @Override public void onAdImpression(GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter) {}
                @Override public void onAdClicked(GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter) {}
                @Override public void onAdMuted(GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter) {}
                @Override 
                public void onExpandableAdEvent(
                        GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter, 
                        ExpandableAdEventData expandableAdEventData) {
                }
            };
        }

        return adapterListener;
    }

    // GfpAdAdapter

    @Override
    public ShowInterestListener getUserShowInterestListener() {
        // This returns the interest listener kept by requestAd.
        return userShowInterestListener;
    }

    @Override
    public void preRequestAd() {
        // Requires that requestAd already ran: both the simple ad options and the adapter listener
        // must be non-null.
        super.preRequestAd();
        Validate.checkNotNull(nativeSimpleAdOptions, "Native simple ad options is null.");
        Validate.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing these means any later callback goes through getSimpleAdapterListener's no-op
        // listener and reports no resolve result.
        adapterListener = null;
        resolveResult = null;

        if (viewReference != null) {
            final View view = viewReference.get();
            // If the weak reference was already collected, get() returns null and the instanceof
            // test skips the removal. Only the tracked view's children are removed, not the view
            // itself.
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).removeAllViews();
            }
            viewReference.clear();
            viewReference = null;
        }
    }

    public final void adLoaded(final NativeSimpleApi nativeSimpleApi) {
        NasLogger.i(TAG, createEventLogMessage("adLoaded"));
        // Only the state change and the listener call are gated by isActive. The impression
        // acknowledgement below is sent either way.
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getSimpleAdapterListener().onAdLoaded(this, nativeSimpleApi);
        }

        // Acknowledges the impression with the load timings, the ad call response time from
        // extraParameters and the time since caching. Only the network path sends this; adCached
        // does not.
        eventReporter.ackImpression(new EventReporterQueries.Builder()
                .setResponseTimeMillis(getAckImpressionTimeMillis())
                .setCreativeType(CreativeType.NATIVE)
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                .setEventTrackingStatType(EventTrackingStatType.NORMAL)
                .setNativeAdResolveResult(resolveResult)
                .build());
    }

    /**
     * Used for the disk cache path. It saves the same LOADED state and makes the same onAdLoaded
     * call as adLoaded, but sends no acknowledgement.
     */
    public final void adCached(final NativeSimpleApi nativeSimpleApi) {
        NasLogger.i(TAG, createEventLogMessage("adCached"));
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getSimpleAdapterListener().onAdLoaded(this, nativeSimpleApi);
        }
    }

    @Override
    public void adLoadError(GfpError gfpError) {
        // The error event is fired without an isActive check, then the listener is told. The same
        // pattern is used in adStartError below.
        fireErrorEvent(
                AdapterErrorType.OCCURRED_LOAD_ERROR,
                new EventReporterQueries.Builder()
                        .setResponseTimeMillis(getLoadErrorTimeMillis())
                        .setNativeAdResolveResult(resolveResult)
                        .setError(gfpError)
                        .setAdCallResTimeMillis(
                                extraParameters.getLong("adcall_response_time"))
                        .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );

        getSimpleAdapterListener().onLoadError(this, gfpError);
    }

    @Override
    public void adStartError(GfpError gfpError) {
        fireErrorEvent(
                AdapterErrorType.OCCURRED_START_ERROR,
                new EventReporterQueries.Builder()
                        .setResponseTimeMillis(getStartErrorTimeMillis())
                        .setNativeAdResolveResult(resolveResult)
                        .setError(gfpError)
                        .setAdCallResTimeMillis(
                                extraParameters.getLong("adcall_response_time"))
                        .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                        .build()
        );

        getSimpleAdapterListener().onStartError(this, gfpError);
    }

    public final void adMuted() {
        NasLogger.i(TAG, createEventLogMessage("adMuted"));
        if (isActive()) {
            fireEvent(AdapterEventType.MUTED,
                    new EventReporterQueries.Builder().setCreativeType(CreativeType.NATIVE).build());
            getSimpleAdapterListener().onAdMuted(this);
        }
    }

    @Override
    public final void adClicked() {
        NasLogger.i(TAG, createEventLogMessage("adClicked"));
        // The base class click handling runs first, then the CLICKED event carrying the resolve
        // result, then the listener.
        if (isActive()) {
            super.adClicked();
            fireEvent(AdapterEventType.CLICKED,
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .setNativeAdResolveResult(resolveResult)
                            .build());
            getSimpleAdapterListener().onAdClicked(this);
        }
    }

    public void adAttached() {
        NasLogger.i(TAG, createEventLogMessage("adAttached"));
        if (isActive()) {
            fireEvent(AdapterEventType.ATTACHED, new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.NATIVE)
                    .setNativeAdResolveResult(resolveResult)
                    .build());
        }
    }

    public final void adRequested() {
        NasLogger.i(TAG, createEventLogMessage("adRequested"));
        if (isActive()) {
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    public void adRenderedImpression() {
        NasLogger.i(TAG, createEventLogMessage("adRenderedImpression"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .setNativeAdResolveResult(resolveResult)
                            .build());
            getSimpleAdapterListener().onAdRendered(this);
        }
    }

    /**
     * Reached through onActiveView. The viewable event is fired as soon as the adapter is active,
     * with no wait on media loading, and then onAdImpression is sent.
     */
    public void adViewableImpression() {
        NasLogger.i(TAG, createEventLogMessage("adViewableImpression"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                    new EventReporterQueries.Builder()
                            .setCreativeType(CreativeType.NATIVE)
                            .setNativeAdResolveResult(resolveResult)
                            .build());
            getSimpleAdapterListener().onAdImpression(this);
        }
    }

    public void startTrackingView() {
        NasLogger.i(TAG, createEventLogMessage("startTrackingView"));
        if (isActive()) {
            saveState(AdapterState.RENDERED);
        }
    }

    /**
     * Fires TRACKED_VIEW and then starts the base class view observer on this view. onActiveView
     * routes viewability into adViewableImpression.
     */
    public void trackViewSuccess(View view) {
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

    public final void expandableAdEventFired(ExpandableAdEventData expandableAdEventData) {
        // The event type name is appended directly to the log message. The data and its type must
        // be non-null because they are used before the isActive check.
        NasLogger.i(TAG, createEventLogMessage("expandableAdEvent") + expandableAdEventData.getType().name());
        if (isActive()) {
            getSimpleAdapterListener().onExpandableAdEvent(this, expandableAdEventData);
        }
    }

    public final void privacyClicked() {
        NasLogger.i(TAG, createEventLogMessage("privacyClicked"));
        if (isActive()) {
            // Unlike the click and impression events, this one carries the creative type but not
            // the resolve result.
            fireEvent(AdapterEventType.PRIVACY_CLICKED,
                    new EventReporterQueries.Builder().setCreativeType(CreativeType.NATIVE).build());
        }
    }

    public void untrackView() {
        NasLogger.i(TAG, createEventLogMessage("untrackView"));
        if (isActive()) {
            // The observer is paused before UNTRACKED_VIEW is fired, so the view stops being
            // observed once untracking is reported.
            pauseViewObserver();
            fireEvent(AdapterEventType.UNTRACKED_VIEW, null);
        }
    }

    /**
     * Every field is stored before internalRequestAd starts the request.
     * request.getNativeSimpleAdOptions() must return non-null because the background-observing
     * flag is read from it right away.
     */
    public final void requestAd(NativeSimpleAdParam request, NativeSimpleAdapterListener listener, boolean diskCacheMode) {
        nativeSimpleAdOptions = request.getNativeSimpleAdOptions();
        clickHandler = request.getClickHandler();
        // The returned listener is kept for show-interest callbacks.
        userShowInterestListener = request.getUserShowInterestListener();
        adapterListener = listener;
        activateObservingOnBackground = nativeSimpleAdOptions.isActivateObservingOnBackground();
        this.diskCacheMode = diskCacheMode;

        internalRequestAd();
    }

    /**
     * Fires the LAZY_RENDER_MEDIA_FAILED event with empty queries. There is no isActive check and
     * no listener callback, and viewable impressions are not affected.
     */
    public final void lazyRenderMediaFailed() {
        fireEvent(AdapterEventType.LAZY_RENDER_MEDIA_FAILED,
                new EventReporterQueries.Builder().build());
    }

    @Override
    public void onPrepared(final NativeSimpleApi nativeSimpleApi) {
        // The cache mode given to requestAd picks the path. With true, the ad goes to adCached and
        // no acknowledgement is sent. With false, it goes to adLoaded, which acknowledges the
        // impression.
        if (this.diskCacheMode) {
            adCached(nativeSimpleApi);
        } else {
            adLoaded(nativeSimpleApi);
        }
    }

    @Override
    public void onTrackViewSuccess(final View view) {
        trackViewSuccess(view);
        // Set after trackViewSuccess so destroy and onUntrackView can reach the view. A second
        // success replaces the earlier reference.
        viewReference = new WeakReference<>(view);
    }

    @Override
    public void onApiError(GfpError gfpError) {
        // Logs the error's code, sub-code and message, then passes it to the base class adError.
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
        // Untracking pauses observation first, then drops the view reference. Unlike destroy, it
        // leaves the view's children in place.
        untrackView();
        if (viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
    }
}
