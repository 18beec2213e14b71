/*
 * Estimates a transport stream's duration through repeated read calls. It first finds the last
 * valid timestamp in a window at the input's end, then the first one in a window at its start, and
 * subtracts them after timestampAdjuster maps both. When read needs bytes from another offset, it
 * stores that offset in output.timestamp and returns 1, and the caller must seek there and call
 * read again. Every finishing path, whether or not a timestamp was found, goes through writeSync,
 * which sets ready.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class TsTimestampSeeker {
    /**
     * This is 600 strides of 188 bytes; inputs shorter than this are scanned whole.
     */
    private static final int BACKWARD_SEARCH_BYTES = 112800;
    public boolean indexScanned;
    /**
     * Long.MIN_VALUE + 1 marks a timestamp or duration that was not found. durationUs keeps that
     * value unless both scans succeed.
     */
    public long durationUs = -9223372036854775807L;
    public long firstPts = -9223372036854775807L;
    public long lastPts = -9223372036854775807L;
    public final ResponseHeaders timestampAdjuster = new ResponseHeaders(0L);
    public final ByteBufferWindow scratch = new ByteBufferWindow();
    public boolean ptsScanned;
    public boolean ready;

    public final void writeSync(ExtractorInput extractorInput) {
        byte[] syncBytes = ByteUtil.syncBytes;
        this.scratch.reset(syncBytes, 0);
        this.ready = true;
        extractorInput.resetPeekPosition();
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final int read(ExtractorInput input, TimestampHolder output, int numPackets) {
        if (numPackets <= 0) {
            writeSync(input);
            return 0;
        }

        if (!this.ptsScanned) {
            long length = input.getLength();
            // For example, a length of 1,000,000 gives bytesToRead 112800 and startPos 887200,
            // while a length of 50,000 gives bytesToRead 50000 and startPos 0.
            int bytesToRead = (int) Math.min(BACKWARD_SEARCH_BYTES, length);
            long startPos = length - bytesToRead;
            if (input.getPosition() != startPos) {
                output.timestamp = startPos;
                return 1;
            }
            this.scratch.setSize(bytesToRead);
            input.resetPeekPosition();
            input.readFully(this.scratch.getData(), 0, bytesToRead);
            ByteBufferWindow buffer = this.scratch;
            int position = buffer.getPosition();
            int limit = buffer.getLimit();
            long pts = -9223372036854775807L;
            // Walk backwards; a packet start counts once five consecutive sync bytes line up around it.
            searchLoop:
            for (int currentPos = limit - 188; currentPos >= position; currentPos--) {
                byte[] data = buffer.getData();
                int syncCount = 0;
                for (int i = -4; i <= 4; i++) {
                    int currentPacketOffset = currentPos + i * 188;
                    // A miss resets the count. At currentPos = limit - 188, every positive offset
                    // lands at or past limit, so the packets at offsets -4 through 0 must all
                    // start with 0x47.
                    if (currentPacketOffset < position || currentPacketOffset >= limit || data[currentPacketOffset] != 0x47) {
                        syncCount = 0;
                    } else if (++syncCount == 5) {
                        long timestamp = TsPacketUtil.readTimestamp(buffer, currentPos, numPackets);
                        if (timestamp != -9223372036854775807L) {
                            pts = timestamp;
                            break searchLoop;
                        }
                        // The sync is confirmed but no timestamp was read here, so this candidate
                        // is dropped and the outer loop moves one byte back.
                        break;
                    }
                }
            }
            this.lastPts = pts;
            this.ptsScanned = true;
        } else if (this.lastPts == -9223372036854775807L) {
            writeSync(input);
        } else if (!this.indexScanned) {
            int bytesToScan = (int) Math.min(BACKWARD_SEARCH_BYTES, input.getLength());
            // The head window must be read from offset 0, so any other position triggers a seek
            // request there.
            if (input.getPosition() != 0) {
                output.timestamp = 0L;
                return 1;
            }
            this.scratch.setSize(bytesToScan);
            input.resetPeekPosition();
            input.readFully(this.scratch.getData(), 0, bytesToScan);
            ByteBufferWindow scratch = this.scratch;
            int position2 = scratch.getPosition();
            int limit2 = scratch.getLimit();
            long pts = -9223372036854775807L;
            for (int i2 = position2; i2 < limit2; i2++) {
                // 71 equals 0x47. Unlike the backward scan, a single matching byte is enough to
                // try reading a timestamp.
                if (scratch.getData()[i2] == 71) {
                    pts = TsPacketUtil.readTimestamp(scratch, i2, numPackets);
                    if (pts != -9223372036854775807L) {
                        break;
                    }
                }
            }
            this.firstPts = pts;
            this.indexScanned = true;
        } else if (this.firstPts == -9223372036854775807L) {
            writeSync(input);
        } else {
            // This is reached only after both scans found timestamps, and it runs again on every
            // later read with a positive count.
            long firstTimestamp = this.timestampAdjuster.adjustFirst(this.firstPts);
            long lastTimestamp = this.timestampAdjuster.adjustLast(this.lastPts);
            this.durationUs = lastTimestamp - firstTimestamp;
            writeSync(input);
        }
        return 0;
    }

    public final long getDurationUs() {
        return this.durationUs;
    }

    public final ResponseHeaders getTimestampAdjuster() {
        return this.timestampAdjuster;
    }
}
