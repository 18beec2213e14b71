/*
 * A seek map whose timing the superclass works out from data start, duration, sample rate and
 * frame size; it keeps those values for its own getters and answers getTimeUsAt through the
 * inherited getTimeUs.
 */
package unnamed;

public final class TimedSeekMap extends BitrateSeekMap implements SeekMap2 {

    public final long dataStart;
    public final long durationUs2;
    public final int frameSize;
    public final int sampleRate;

    public TimedSeekMap(final long dataStart, final long durationUs2, final int sampleRate, final int frameSize, final boolean flag) {
        this(dataStart, durationUs2, sampleRate, frameSize, true, 0);
    }

    /**
     * Takes sample rate and frame size from the FrameInfo instead of separate arguments.
     */
    public TimedSeekMap(final long dataStart, final long durationUs2, final FrameInfo frameInfo, final boolean flag) {
        this(dataStart, durationUs2, frameInfo.sampleRate, frameInfo.frameSize, true, 0);
    }

    public TimedSeekMap(final long dataStart, final long durationUs2, final int sampleRate, final int frameSize, final boolean flag, final int extra) {
        super(dataStart, durationUs2, sampleRate, frameSize, flag);
        this.durationUs2 = durationUs2;
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.dataStart = ((dataStart == -1L) ? -1L : dataStart);
    }

    @Override
    public final long getTimeUsAt(final long position) {
        return this.getTimeUs(position);
    }

    @Override
    public final long getDataStart() {
        return this.dataStart;
    }

    @Override
    public final int getSampleRate() {
        return this.sampleRate;
    }

    /**
     * Copies the map with only the data start replaced, passing false as the superclass flag where
     * the public constructors pass true.
     */
    public final TimedSeekMap withStartPosition(final long newDataStart) {
        return new TimedSeekMap(newDataStart, this.durationUs2, this.sampleRate, this.frameSize, false, 0);
    }
}
