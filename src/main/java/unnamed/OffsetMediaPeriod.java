/*
 * Wraps a PlaybackPeriod so that its timeline appears shifted by offsetUs. Positions passed in are
 * reduced by the offset before they reach the wrapped period, and positions returned are increased
 * by it. prepare records the caller's callback and registers this wrapper as the wrapped period's
 * callback, so onPrepared and onContinueLoadingRequested are forwarded upward with this wrapper as
 * the source; prepare must run before either callback arrives. selectTracks unwraps
 * OffsetSampleStream entries for the wrapped period, then wraps the streams it returns using the
 * same offset.
 */
package unnamed;

public final class OffsetMediaPeriod implements PlaybackPeriod, PeriodCallback {
    public PeriodCallback callback;
    public final PlaybackPeriod mediaPeriod;
    public final long offsetUs;

    public OffsetMediaPeriod(PlaybackPeriod period, long j) {
        this.mediaPeriod = period;
        this.offsetUs = j;
    }

    public final PlaybackPeriod getWrappedPeriod() {
        return this.mediaPeriod;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is returned unshifted. Any other value gets the offset added: for
        // example, wrapped 2_000_000 with offset 500_000 gives 2_500_000.
        return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + this.offsetUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final boolean continueLoading(LoadingRequest loadingRequest) {
        long j = loadingRequest.positionUs;
        ClockParamsBuilder builder = loadingRequest.buildUpon();
        // Example: a request at 1_500_000 with offsetUs 500_000 reaches the wrapped period at
        // 1_000_000.
        builder.setPositionUs(j - this.offsetUs);
        return this.mediaPeriod.continueLoading(builder.build());
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.mediaPeriod.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public final void prepare(PeriodCallback periodCallback, long j) {
        // The callback must be set before the wrapped period can report back through onPrepared.
        this.callback = periodCallback;
        this.mediaPeriod.prepare(this, j - this.offsetUs);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long selectTracks(TrackSelectionEntry[] selections, boolean[] zArr, ReadableSource[] readableSourceArr, boolean[] zArr2, long j) {
        ReadableSource[] readableSourceArr2 = new ReadableSource[readableSourceArr.length];
        for (int i = 0; i < readableSourceArr.length; i++) {
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) readableSourceArr[i];
            // Null slots stay null; any other slot must hold an OffsetSampleStream, or the cast
            // fails.
            readableSourceArr2[i] = offsetSampleStream != null ? offsetSampleStream.getDelegate() : null;
        }
        long j2 = this.offsetUs;
        long positionUs = this.mediaPeriod.selectTracks(selections, zArr, readableSourceArr2, zArr2, j - j2);
        for (int i2 = 0; i2 < readableSourceArr.length; i2++) {
            ReadableSource readableSource = readableSourceArr2[i2];
            // A slot is rewrapped only when its returned stream differs from the one already
            // wrapped there, so an unchanged stream keeps its existing wrapper object.
            if (readableSource == null) {
                readableSourceArr[i2] = null;
            } else {
                ReadableSource readableSource2 = readableSourceArr[i2];
                if (readableSource2 == null || ((OffsetSampleStream) readableSource2).getDelegate() != readableSource) {
                    readableSourceArr[i2] = new OffsetSampleStream(readableSource, j2);
                }
            }
        }
        // The wrapped period's position is shifted back into this wrapper's timeline.
        return positionUs + j2;
    }

    @Override
    public final void onPrepared(PlaybackPeriod period) {
        PeriodCallback periodCallback = this.callback;
        // getClass() throws if prepare has not yet set callback.
        periodCallback.getClass();
        periodCallback.onPrepared(this);
    }

    @Override
    public final void discardBuffer(long j, boolean z) {
        // The caller's boolean is not forwarded; the wrapped period always receives false.
        this.mediaPeriod.discardBuffer(j - this.offsetUs, false);
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuityUs = this.mediaPeriod.readDiscontinuity();
        // This special value is returned unshifted; any other discontinuity position gets the
        // offset added.
        return discontinuityUs == -9223372036854775807L ? -9223372036854775807L : discontinuityUs + this.offsetUs;
    }

    @Override
    public final void onContinueLoadingRequested(PlaybackState2 playbackState2) {
        PlaybackPeriod period = (PlaybackPeriod) playbackState2;
        PeriodCallback periodCallback = this.callback;
        periodCallback.getClass();
        periodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final long seekToUs(long j) {
        PlaybackPeriod period = this.mediaPeriod;
        long j2 = this.offsetUs;
        return period.seekToUs(j - j2) + j2;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekSettings seekSettings) {
        PlaybackPeriod period = this.mediaPeriod;
        long j2 = this.offsetUs;
        return period.getAdjustedSeekPositionUs(j - j2, seekSettings) + j2;
    }
}
