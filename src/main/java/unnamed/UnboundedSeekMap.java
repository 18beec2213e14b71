/*
 * Seek map that reports its duration as unset but claims to be seekable. It maps any requested
 * time to byte position 0.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

public final class UnboundedSeekMap implements SeekMap {
    public UnboundedSeekMap(long durationUs) {
        // durationUs is ignored
    }

    @Override
    public final long getDurationUs() {
        // This constant is Long.MIN_VALUE + 1 and is returned whatever duration the constructor
        // received.
        return -9223372036854775807L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final ValuePair getSeekPoints(long timeUs) {
        // Pairs the requested time with position 0 and returns that one point as both halves of
        // the pair.
        SeekPoint seekPoint = new SeekPoint(timeUs, 0L);
        return new ValuePair(seekPoint, seekPoint);
    }
}
