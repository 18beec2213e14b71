/*
 * Seek map for streams whose byte position grows linearly with time at a fixed bitrate in bits per
 * second. The constructor derives data size and duration from the data range. getTimeUs converts
 * byte offsets to microseconds, and getSeekPoints does the reverse, snapping positions down to
 * blockAlign boundaries. An unknown end position of -1 makes the stream unseekable, so every seek
 * lands on the first frame.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

public abstract class BitrateSeekMap implements SeekMap {
    public final int bitrate;
    public final boolean constantBitrate;
    public final long dataEndPosition;
    public final long dataSize;
    public final long durationUs;
    public final long firstFramePosition;
    public final int blockAlign;

    public BitrateSeekMap(long dataEndPosition, long firstFramePosition, int bitrate, int blockAlign,
                   boolean constantBitrate) {
        this.dataEndPosition = dataEndPosition;
        this.firstFramePosition = firstFramePosition;
        // -1 means no alignment is known, so positions snap to single bytes instead.
        this.blockAlign = blockAlign == -1 ? 1 : blockAlign;
        this.bitrate = bitrate;
        this.constantBitrate = constantBitrate;
        // -1 marks an unknown data end position
        if (dataEndPosition == -1L) {
            this.dataSize = -1L;
            // Marker value that getDurationUs reports when the end of the data is unknown.
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = dataEndPosition - firstFramePosition;
            this.durationUs = getTimeUs(dataEndPosition);
        }
    }

    public final long getTimeUs(long position) {
        // Bytes past the first frame, times 8,000,000, divided by bits per second, give
        // microseconds; e.g. 16000 bytes at 128000 bit/s is 1,000,000 µs. Positions before the
        // first frame clamp to 0.
        return Math.max(0L, position - firstFramePosition) * 8000000L / bitrate;
    }


    @Override
    public final boolean isSeekable() {
        return dataSize != -1L;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isConstantBitrate() {
        return constantBitrate;
    }

    @Override
    public final ValuePair getSeekPoints(long timeUs) {
        if (dataSize == -1L) {
            SeekPoint startPoint = new SeekPoint(0L, firstFramePosition);
            return new ValuePair(startPoint, startPoint);
        }

        // Inverse of getTimeUs, rounded down to a whole block; e.g. 1,000,000 µs at 128000 bit/s
        // gives 16000 bytes, which with blockAlign 3 becomes 5333 * 3 = 15999.
        long blockAlignedPosition = (timeUs * bitrate / 8000000L / blockAlign) * blockAlign;

        if (dataSize != -1L) {
            // Ensure the returned seek points are within the data chunk.
            blockAlignedPosition = Math.min(blockAlignedPosition, dataSize - blockAlign);
        }
        // Clamping at 0 sends negative times, and data smaller than one block, to the first frame.
        long seekPosition = firstFramePosition + Math.max(blockAlignedPosition, 0L);
        long seekTimeUs = getTimeUs(seekPosition);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);

        if (dataSize != -1L && seekTimeUs < timeUs) {
            // This is not the last seek point in the seek map and this seek point is before the
            // required time. Return this and next seek point to enable interpolation.
            long secondSeekPosition = seekPosition + blockAlign;
            // A second point is offered only if its block starts before the data end; otherwise
            // the single point is returned twice.
            if (secondSeekPosition < dataEndPosition) {
                long secondSeekTimeUs = getTimeUs(secondSeekPosition);
                SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
                return new ValuePair(seekPoint, secondSeekPoint);
            }
        }

        return new ValuePair(seekPoint, seekPoint);
    }
}
