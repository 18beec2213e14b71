/*
 * Base for in-stream video mediation adapters. requestAd stores the mutable param, its click
 * handler and the listener, then calls internalRequestAd; preRequestAd requires the param, its
 * linear ad type and the listener. Subclass provider callbacks go through the final ad* methods,
 * which log, fire tracking events tagged as VIDEO creative, and notify a VideoAdapterListener only
 * while active. VAST request, VAST receipt and media-file playback are written to the debug log
 * store as one-field JSON payloads keyed by the ad call id.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AdEventType;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.DebugLogStore;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.ImpressionTracker;

import org.json.JSONObject;

import unnamed.Validate;
import unnamed.VideoAdMutableParam;

public abstract class GfpVideoAdAdapter extends GfpAdAdapter {

    public static final String TAG = GfpVideoAdAdapter.class.getSimpleName();

    public VideoAdapterListener adapterListener;

    /**
     * Set only by requestAd; preRequestAd rejects null here.
     */
    protected VideoAdMutableParam videoAdMutableParam;

    public GfpVideoAdAdapter(Context context, AdParam adParam, Ad ad, ImpressionTracker eventReporter, Bundle extraParameters) {
        super(context, adParam, ad, eventReporter, extraParameters);
    }

    public abstract InStreamVideoPlayerController getPlayerController();

    public void onRequestVast(String vastUrl) {
        sendVideoEvent(AdEventType.VIDEO_VAST_REQUESTED, "vastUrl", vastUrl);
    }

    public void onVastReceived(String vastUrl) {
        sendVideoEvent(AdEventType.VIDEO_VAST_RECEIVED, "vastUrl", vastUrl);
    }

    public void onMediaFilePlayed(String mediaUrl) {
        sendVideoEvent(AdEventType.VIDEO_MEDIA_PLAYED, "mediaFileUrl", mediaUrl);
    }

    /**
     * Builds a one-field JSON object, for example ("vastUrl", "v.xml") gives {"vastUrl":"v.xml"}.
     * A null value gives {} because JSONObject.put drops the key, and a put that throws also falls
     * back to "{}".
     */
    public static String toJsonString(String key, String value) {
        try {
            JSONObject json = new JSONObject();
            json.put(key, value);
            return json.toString();
        } catch (Exception ignored) {
            return "{}";
        }
    }

    /**
     * Nothing is logged while there is no ad call id. The payload is passed as a lambda, so the
     * JSON string is built only when the store calls it.
     */
    public final void sendVideoEvent(AdEventType eventType, String key, String value) {
        String adCallId = getAdCallId();
        if (adCallId == null) {
            return;
        }
        String adUnitId = adParam.getAdUnitId();
        DebugLogStore.Companion.logEvent(
            adCallId, eventType, adUnitId, false,
            () -> toJsonString(key, value)
        );
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        Validate.checkNotNull(videoAdMutableParam, "Video ad mutable param is null.");
        // getVideoAdOptions() is dereferenced directly, so null options throw here before this
        // null check can run.
        Validate.checkNotNull(
            videoAdMutableParam.getVideoAdOptions().getLinearAdType(), "Linear ad type is null."
        );
        Validate.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    public final void requestAd(VideoAdMutableParam videoAdMutableParam, VideoAdapterListener listener) {
        this.videoAdMutableParam = videoAdMutableParam;
        // Unlike the rewarded adapter, the click handler is copied from the param as is, even when
        // null, replacing any earlier one.
        this.clickHandler = videoAdMutableParam.getClickHandler();
        this.adapterListener = listener;
        internalRequestAd();
    }

    @Override
    public void adLoadError(GfpError error) {
        fireErrorEvent(
            AdapterErrorType.OCCURRED_LOAD_ERROR, new EventReporterQueries.Builder()
                .setResponseTimeMillis(getLoadErrorTimeMillis())
                .setError(error)
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                .build()
        );
        getAdapterListener().onLoadError(this, error);
    }

    @Override
    public void adStartError(GfpError error) {
        fireErrorEvent(
            AdapterErrorType.OCCURRED_START_ERROR,
            new EventReporterQueries.Builder()
                .setResponseTimeMillis(getStartErrorTimeMillis())
                .setError(error)
                .setAdCallResTimeMillis(extraParameters.getLong("adcall_response_time"))
                .setElapsedTimeMillisFromCaching(getElapsedTimeMillisFromCaching())
                .build()
        );
        getAdapterListener().onStartError(this, error);
    }

    public final void adLoaded() {
        NasLogger.i(TAG, createEventLogMessage("adLoaded"));
        // Only the state and the listener depend on isActive; the ack impression below is tracked
        // either way.
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this);
        }

        eventReporter.trackAckImpression(
            new EventReporterQueries.Builder()
                .setResponseTimeMillis(getAckImpressionTimeMillis())
                .setCreativeType(CreativeType.VIDEO)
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
                    .setCreativeType(CreativeType.VIDEO)
                    .build()
            );
        }
    }

    /**
     * Moves the state to RENDERED without firing an event or notifying the listener; in this class
     * adAttached fires ATTACHED but leaves the state alone.
     */
    public final void adRequestedToStart() {
        NasLogger.i(TAG, createEventLogMessage("adRequestedToStart"));
        if (isActive()) {
            saveState(AdapterState.RENDERED);
        }
    }

    public final void adRequested() {
        NasLogger.i(TAG, createEventLogMessage("adRequested"));
        if (isActive()) {
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    public final void adAttached() {
        NasLogger.i(TAG, createEventLogMessage("adAttached"));
        if (isActive()) {
            fireEvent(
                AdapterEventType.ATTACHED, new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.VIDEO)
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
                    .setCreativeType(CreativeType.VIDEO)
                    .build()
            );
            getAdapterListener().onAdStarted(this);
        }
    }

    public final void adResumed() {
        NasLogger.i(TAG, createEventLogMessage("adResumed"));
        if (isActive()) {
            fireEvent(AdapterEventType.RESUMED, null);
            getAdapterListener().onAdResumed(this);
        }
    }

    public final void adPaused() {
        NasLogger.i(TAG, createEventLogMessage("adPaused"));
        if (isActive()) {
            fireEvent(AdapterEventType.PAUSED, null);
            getAdapterListener().onAdPaused(this);
        }
    }

    public final void adSkipped() {
        NasLogger.i(TAG, createEventLogMessage("adSkipped"));
        if (isActive()) {
            fireEvent(AdapterEventType.SKIPPED, null);
            getAdapterListener().onAdSkipped(this);
        }
    }

    public final void adCompleted() {
        NasLogger.i(TAG, createEventLogMessage("adCompleted"));
        if (isActive()) {
            // COMPLETED is fired with null queries, so unlike ATTACHED or CLICKED it carries no
            // creative type.
            fireEvent(
                AdapterEventType.COMPLETED,
                null
            );
            getAdapterListener().onAdCompleted(this);
        }
    }

    @Override
    public final void adClicked() {
        NasLogger.i(TAG, createEventLogMessage("adClicked"));
        if (isActive()) {
            // GfpAdAdapter -> adClicked Call.
            super.adClicked();
            fireEvent(
                AdapterEventType.CLICKED, new EventReporterQueries.Builder()
                    .setCreativeType(CreativeType.VIDEO)
                    .build()
            );
            getAdapterListener().onAdClicked(this);
        }
    }

    /**
     * Falls back to an empty listener, so event methods still have a listener to call before
     * requestAd or after destroy.
     */
    public final VideoAdapterListener getAdapterListener() {
        if (adapterListener == null) {
            adapterListener = new VideoAdapterListener() {
                @Override
                public void onAdLoaded(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onLoadError(GfpVideoAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdStarted(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onStartError(GfpVideoAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdCompleted(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onAdSkipped(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onAdPaused(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onAdResumed(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onAdClicked(GfpVideoAdAdapter adapter) {
                }
            };
        }
        return adapterListener;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Later events reach a no-op listener built by getAdapterListener.
        adapterListener = null;
    }
}
