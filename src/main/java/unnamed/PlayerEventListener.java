/*
 * Callback interface for playback and loading events. Every method has an empty default body, so
 * an implementer overrides only the events it needs and the rest are silently ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzau;

import java.io.IOException;

public interface PlayerEventListener {
    default void onReadingStarted(EventTime eventTime, MessageValue oldValue, MessageValue newValue, int reason) {
    }
    
    default void onLoadStarted(EventTime eventTime, ItemAdapter item) {
    }
    
    default void onLoadCompleted(EventTime eventTime, int code, long first, long second) {
    }
    
    default void onLoadCanceled(EventTime eventTime, Payload payload) {
    }
    
    /**
     * Unlike the other callbacks, this one receives a PlaybackSession and an EventSet instead of
     * an EventTime.
     */
    default void onMediaPeriodCreated(PlaybackSession session, EventSet events) {
    }

    default void onStreamStarted(EventTime eventTime, int i) {
    }
    
    default void onPlaybackError(EventTime eventTime, zzau error) {
    }
    
    /**
     * The IOException and the trailing boolean arrive together with the model and the item they
     * concern.
     */
    default void onLoadError(EventTime eventTime, BindingModel model, ItemAdapter item, IOException iOException, boolean z) {
    }


    default void onUpstreamDiscarded(EventTime eventTime, MediaFormat2 format, FormatEvaluation evaluation) {
    }
    
    default void onDownstreamFormatChanged(EventTime eventTime, MediaFormat2 format, FormatEvaluation evaluation) {
    }
    
    default void onDroppedFrames(EventTime eventTime, int i, long j) {
    }
    
    /**
     * obj is untyped, so an implementation must check its type before casting it.
     */
    default void onRenderedFirstFrame(EventTime eventTime, Object obj, long j) {
    }
    
    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters parameters) {
    }
}
