/*
 * Snapshot of player state: timeline, current and loading period ids, positions, playback state
 * and error, track data, and play-when-ready settings. Each copyWith method builds a whole new
 * object that changes only its arguments, so callers replace snapshots rather than edit them. The
 * four volatile long position fields are the only non-final fields. createInitial gives the
 * starting state, with the shared dummy period id.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzjn;

import java.util.List;

public final class PlaybackInfo {
    /**
     * Shared placeholder period id built from a fresh Object and -1, used by createInitial for
     * both the current and the loading period.
     */
    public static final FieldDescriptor2 DUMMY_MEDIA_PERIOD_ID = new FieldDescriptor2(new Object(), -1L);
    public volatile long bufferedPositionUs;
    public volatile long contentBufferedPositionUs;
    public final long durationUs;
    public final boolean isLoading;
    public final FieldDescriptor2 loadingPeriodId;
    public final zzjn playbackError;
    public final int playbackState;
    public final int playbackSuppressionReason;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final FieldDescriptor2 periodId;
    public volatile long positionUs;
    public final long requestedContentPositionUs;
    public final SeekParameters seekParameters;
    public final boolean sleepingForOffload;
    public final List staticMetadata;
    public final Timeline timeline;
    public final TrackSelectorResult trackSelectorResult;
    public final TrackGroups trackGroups;
    public volatile long totalBufferedDurationUs;

    /**
     * j3 to j6 fill bufferedPositionUs, totalBufferedDurationUs, positionUs and
     * contentBufferedPositionUs in that order, which differs from the field declaration order.
     * Keep the argument order exact when adding a copy method.
     */
    public PlaybackInfo(Timeline timeline, FieldDescriptor2 fieldDescriptor2, long j, long j2, int i, zzjn zzjnVar, boolean z, TrackGroups trackGroups, TrackSelectorResult trackSelectorResult, List list, FieldDescriptor2 fieldDescriptor22, boolean z2, int i2, int i3, SeekParameters seekParameters, long j3, long j4, long j5, long j6, boolean z3) {
        this.timeline = timeline;
        this.periodId = fieldDescriptor2;
        this.requestedContentPositionUs = j;
        this.durationUs = j2;
        this.playbackState = i;
        this.playbackError = zzjnVar;
        this.isLoading = z;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = list;
        this.loadingPeriodId = fieldDescriptor22;
        this.playWhenReady = z2;
        this.playWhenReadyChangeReason = i2;
        this.playbackSuppressionReason = i3;
        this.seekParameters = seekParameters;
        this.bufferedPositionUs = j3;
        this.totalBufferedDurationUs = j4;
        this.positionUs = j5;
        this.contentBufferedPositionUs = j6;
        this.sleepingForOffload = false;
    }

    public static PlaybackInfo createInitial(TrackSelectorResult trackSelectorResult) {
        // Starting values: the requested content position is -9223372036854775807 (Long.MIN_VALUE
        // + 1), duration is 0 and playback state is 1. There is no error and it is not loading,
        // with empty track groups and the list from zzgxm.zzi(). Play-when-ready is off, with
        // change reason 1 and suppression reason 0; seek parameters are the defaults and every
        // position is 0.
        return new PlaybackInfo(Timeline.EMPTY, DUMMY_MEDIA_PERIOD_ID, -9223372036854775807L, 0L, 1, null, false, TrackGroups.EMPTY, trackSelectorResult, zzgxm.zzi(), DUMMY_MEDIA_PERIOD_ID, false, 1, 0, SeekParameters.DEFAULT, 0L, 0L, 0L, 0L, false);
    }

    public static FieldDescriptor2 getDummyMediaPeriodId() {
        return DUMMY_MEDIA_PERIOD_ID;
    }

    /**
     * Every copyWith method passes all other fields through unchanged; only the named value
     * differs.
     */
    public final PlaybackInfo copyWithIsLoading(boolean z) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, z, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.seekParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.contentBufferedPositionUs, this.sleepingForOffload);
    }

    public final PlaybackInfo copyWithLoadingPeriodId(FieldDescriptor2 fieldDescriptor2) {
        // Replaces only the loading period; the current periodId stays the same.
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, fieldDescriptor2, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.seekParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.contentBufferedPositionUs, this.sleepingForOffload);
    }

    public final PlaybackInfo copyWithPeriodAndPositions(FieldDescriptor2 fieldDescriptor2, long j, long j2, long j3, long j4, TrackGroups trackGroups, TrackSelectorResult trackSelectorResult, List list) {
        // Mapping: fieldDescriptor2 becomes periodId, j becomes positionUs, j2 becomes
        // requestedContentPositionUs, j3 becomes durationUs and j4 becomes
        // totalBufferedDurationUs. The track groups, selector result and metadata list are
        // replaced, while bufferedPositionUs and loadingPeriodId keep their old values.
        return new PlaybackInfo(this.timeline, fieldDescriptor2, j2, j3, this.playbackState, this.playbackError, this.isLoading, trackGroups, trackSelectorResult, list, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.seekParameters, this.bufferedPositionUs, j4, j, SystemClock.elapsedRealtime(), false);
    }

    public final PlaybackInfo copyWithPlayWhenReady(boolean z, int i, int i2) {
        // z, i and i2 become playWhenReady, its change reason and the suppression reason.
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, z, i, i2, this.seekParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.contentBufferedPositionUs, this.sleepingForOffload);
    }

    public final PlaybackInfo copyWithPlaybackError(zzjn zzjnVar) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, zzjnVar, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.seekParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.contentBufferedPositionUs, this.sleepingForOffload);
    }

    public final PlaybackInfo copyWithPlaybackState(int i) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, i, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.seekParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.contentBufferedPositionUs, this.sleepingForOffload);
    }

    public final PlaybackInfo copyWithTimeline(Timeline timeline) {
        return new PlaybackInfo(timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.seekParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.contentBufferedPositionUs, this.sleepingForOffload);
    }

    /**
     * Playing requires state 3, play-when-ready on and suppression reason 0 all at once. For
     * example, state 3 with play-when-ready on but reason 1 is not playing.
     */
    public final boolean isPlaying() {
        return this.playbackState == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
    }
}
