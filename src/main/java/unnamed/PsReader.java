/*
 * Estimates the duration by peeking at up to 20000 bytes at the end of the input, then at its
 * start. Each scan looks for a valid timestamp after a 442 marker. The last and first timestamps
 * are unwrapped through timestampAdjuster and subtracted. The caller calls read() repeatedly, and
 * each call does one step: tail scan, head scan, then the duration. read() returns 1 when the
 * input must first be moved to the byte offset it puts in timestampHolder, and 0 otherwise. Once
 * finished, durationUs holds the difference only if both timestamps were found; otherwise it keeps
 * the unset sentinel.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class PsReader {
    public boolean finished;
    /**
     * firstScanDone marks the scan of the tail, which fills lastScrTimeUs. lastScanDone marks the
     * scan of the head, which fills firstScrTimeUs.
     */
    public boolean firstScanDone;
    public long durationUs = -9223372036854775807L;
    public long firstScrTimeUs = -9223372036854775807L;
    public long lastScrTimeUs = -9223372036854775807L;
    public boolean lastScanDone;
    public final ByteBufferWindow packetBuffer = new ByteBufferWindow();
    public final ResponseHeaders timestampAdjuster = new ResponseHeaders(0L);

    /**
     * Reads four bytes from index as a big-endian int, so 0x12 0x34 0x56 0x78 gives 0x12345678.
     * The caller must keep index+3 inside the array.
     */
    public static final int readBigEndianInt(int index, byte[] bs) {
        return (bs[index + 3] & 255) | ((bs[index + 1] & 255) << 16) | ((bs[index] & 255) << 24) | ((bs[index + 2] & 255) << 8);
    }

    public static long readScrTimestamp(ByteBufferWindow byteBufferWindow) {
        int position = byteBufferWindow.position();
        // The nine bytes are read and then the buffer position is set back, so the caller's scan
        // continues from where it was.
        if (byteBufferWindow.remaining() >= 9) {
            byte[] bs = new byte[9];
            byteBufferWindow.readBytes(bs, 0, 9);
            byteBufferWindow.setPosition(position);
            if ((bs[0] & 196) == 68 && (bs[2] & 4) == 4 && (bs[4] & 4) == 4 && (bs[5] & 1) == 1 && (bs[8] & 3) == 3) {
                // Builds a 33-bit value from 3+2+8+5+2+8+5 bits taken from bytes 0 to 4, leaving
                // out the bits checked just above.
                return ((bs[0] & 56L) >> 3 << 30) | ((bs[0] & 3L) << 28) | ((bs[1] & 255L) << 20) | (((bs[2] & 248L) >> 3) << 15) | ((bs[2] & 3L) << 13) | ((bs[3] & 255L) << 5) | ((bs[4] & 248L) >> 3);
            }
        }
        return -9223372036854775807L;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final ResponseHeaders getTimestampAdjuster() {
        return this.timestampAdjuster;
    }

    public final int read(ExtractorInput extractorInput, TimestampHolder timestampHolder) {
        long length;
        if (!this.firstScanDone) {
            length = extractorInput.getLength();
            // For a 50000-byte input, min is 20000 and the peek position must be at 30000. An
            // 8000-byte input is scanned whole from offset 0.
            int min = (int) Math.min(20000L, length);
            length -= (long) min;
            if (extractorInput.getPeekPosition() != length) {
                // Returning 1 asks the caller to move the input to this offset and call read()
                // again.
                timestampHolder.timestamp = length;
                return 1;
            }
            this.packetBuffer.reserve(min);
            extractorInput.resetPeekPosition();
            extractorInput.peekFully(this.packetBuffer.data(), 0, min);
            length = -9223372036854775807L;
            min = this.packetBuffer.position();
            // The scan runs backward, so the first valid match is the one nearest the end. A
            // marker whose bytes fail the checks is skipped.
            int limit = this.packetBuffer.limit() - 4;
            while (limit >= min) {
                if (PsReader.readBigEndianInt(limit, this.packetBuffer.data()) == 442) {
                    this.packetBuffer.setPosition(limit + 4);
                    long scrTimestamp = PsReader.readScrTimestamp(this.packetBuffer);
                    if (scrTimestamp != -9223372036854775807L) {
                        length = scrTimestamp;
                        break;
                    }
                }
                limit--;
            }
            this.lastScrTimeUs = length;
            this.firstScanDone = true;
            return 0;
        }
        // If no timestamp was found near the end, no duration can be computed, so reading stops
        // and the duration stays unset.
        if (this.lastScrTimeUs == -9223372036854775807L) {
            this.packetBuffer.append(ByteUtil.END_BYTES, 0);
            this.finished = true;
            extractorInput.resetPeekPosition();
            return 0;
        }
        long l;
        long l2;
        if (!this.lastScanDone) {
            long l3 = Math.min(20000L, extractorInput.getLength());
            // The head scan mirrors the tail scan, but it needs the peek position at 0 and
            // searches forward for the earliest timestamp.
            if (extractorInput.getPeekPosition() != 0L) {
                timestampHolder.timestamp = 0L;
                return 1;
            }
            this.packetBuffer.reserve((int)l3);
            extractorInput.resetPeekPosition();
            extractorInput.peekFully(this.packetBuffer.data(), 0, (int)l3);
            l = -9223372036854775807L;
            l2 = this.packetBuffer.position();
            int i = this.packetBuffer.limit();
            while (l2 < (long)(i - 3)) {
                if (PsReader.readBigEndianInt((int)l2, this.packetBuffer.data()) == 442) {
                    this.packetBuffer.setPosition((int)l2 + 4);
                    long l6 = PsReader.readScrTimestamp(this.packetBuffer);
                    if (l6 != -9223372036854775807L) {
                        l = l6;
                        break;
                    }
                }
                ++l2;
            }
            this.firstScrTimeUs = l;
            this.lastScanDone = true;
            return 0;
        }
        if (this.firstScrTimeUs == -9223372036854775807L) {
            this.packetBuffer.append(ByteUtil.END_BYTES, 0);
            this.finished = true;
            extractorInput.resetPeekPosition();
            return 0;
        }
        l2 = this.timestampAdjuster.unwrapNearest(this.firstScrTimeUs);
        l = this.timestampAdjuster.unwrapFloor(this.lastScrTimeUs);
        // If the two unwrap calls return 1000 and 901000, durationUs becomes 900000.
        this.durationUs = l - l2;
        this.packetBuffer.append(ByteUtil.END_BYTES, 0);
        this.finished = true;
        extractorInput.resetPeekPosition();
        return 0;
    }

    public final long getDurationUs() {
        return this.durationUs;
    }
}
