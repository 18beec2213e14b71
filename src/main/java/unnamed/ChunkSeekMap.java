/*
 * Seek map over a segment index. A seek time is turned into a sample number, the floor index entry
 * is found, and that entry's time and byte offset, shifted by timeOffset, become the seek point,
 * paired with the next entry unless the hit is exact or the last one.
 */
package unnamed;

import java.util.Objects;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class ChunkSeekMap implements SeekMap {
    public final CacheSpec source;
    /**
     * Added to every index offset to give positions in the whole stream.
     */
    public final long timeOffset;

    public ChunkSeekMap(CacheSpec source, long timeOffset) {
        this.source = source;
        this.timeOffset = timeOffset;
    }

    @Override
    public final long getDurationUs() {
        return source.getDuration();
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final ValuePair getSeekPoints(long timeUs) {
        CacheSpec source = this.source;
        SegmentIndex segmentIndex = source.index;
        Objects.requireNonNull(segmentIndex);
        long sampleNumber = source.getSampleNumber(timeUs);
        long[] times = segmentIndex.times;
        // The code treats -1 as no entry at or before the sample number, and that case maps to
        // time 0 and offset 0.
        int index = ArrayUtil.binarySearchFloor(times, sampleNumber, true, false);
        long timeMs = index == -1 ? 0L : times[index];
        long[] offsets = segmentIndex.offsets;
        long offset = index != -1 ? offsets[index] : 0L;

        // Index times are in timescale units and are converted to microseconds, e.g. 90000 at
        // timescale 90000 gives 1000000.
        SeekPoint first = new SeekPoint(timeMs * 1000000L / source.timescale, timeOffset + offset);

        // An exact hit or the last entry needs no second seek point
        if (first.position != timeUs && index != times.length - 1) {
            // When the floor search gave -1, this takes the second point from entry 0.
            index++;
            SeekPoint last = new SeekPoint(times[index] * 1000000L / source.timescale, timeOffset + offsets[index]);
            return new ValuePair(first, last);
        }
        return new ValuePair(first, first);
    }
}
