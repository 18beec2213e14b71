/*
 * Turns 90 kHz pts values that wrap at 2^33 into continuous microsecond timestamps shifted by one
 * offset. The first timestamp given to updateTimestamp fixes the offset so that it maps to the
 * base from reset, and later calls reuse it. The unwrap methods first extend a raw pts past
 * wrap-arounds using the last value seen. State is guarded by this object's monitor, and
 * Long.MIN_VALUE + 1 serves throughout as the unset marker.
 */
package unnamed;

import java.math.RoundingMode;

public final class ResponseHeaders {
    /**
     * Base from reset: Long.MAX_VALUE leaves timestamps unshifted, and Long.MAX_VALUE - 1 takes
     * the base from threadLocalLong.
     */
    public long firstTimestamp;
    /**
     * Last unshifted microsecond timestamp, or the unset marker before any update; the unwrap
     * methods use it to choose the wrap period.
     */
    public long lastTimestamp;
    /**
     * Added to every timestamp; it stays unset until the first update, except after reset with
     * Long.MAX_VALUE, which sets it to 0.
     */
    public long offset;
    public final ThreadLocal threadLocalLong = new ThreadLocal();

    public ResponseHeaders(long initialTimestamp) {
        this.reset(initialTimestamp);
    }

    /**
     * Converts 90 kHz ticks to microseconds, rounding down: 90 ticks give 1000 us, and 1 tick
     * gives 11 us.
     */
    public static long ptsToUs(long pts) {
        return ByteUtil.scaleLargeValue(pts, 1000000L, 90000L, RoundingMode.DOWN);
    }

    /**
     * Inverse of ptsToUs, also rounding down: 1000 us gives 90 ticks.
     */
    public static long usToPts(long us) {
        return ByteUtil.scaleLargeValue(us, 90000L, 1000000L, RoundingMode.DOWN);
    }

    public final synchronized long getFirstTimestamp() {
        long firstTimestamp = this.firstTimestamp;
        long result;
        // Both special reset values report the unset marker, since neither is a real timestamp.
        if (firstTimestamp != Long.MAX_VALUE && firstTimestamp != 9223372036854775806L) {
            result = this.firstTimestamp;
        } else {
            result = -9223372036854775807L;
        }

        return result;
    }

    public final synchronized long getAdjustedTimestamp() {
        long lastTimestamp = this.lastTimestamp;
        long result;
        // Before any update, falls back to the first timestamp, which may itself be the unset
        // marker.
        if (lastTimestamp != -9223372036854775807L) {
            result = lastTimestamp + this.offset;
        } else {
            result = this.getFirstTimestamp();
        }

        return result;
    }

    public final synchronized long getOffset() {
        return this.offset;
    }

    public final synchronized void reset(long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
        long offset;
        // Long.MAX_VALUE means no shift, so the offset becomes 0 at once; any other value leaves
        // it unset until the first updateTimestamp.
        if (firstTimestamp == Long.MAX_VALUE) {
            offset = 0L;
        } else {
            offset = -9223372036854775807L;
        }

        this.offset = offset;
        this.lastTimestamp = -9223372036854775807L;
    }

    public final synchronized long unwrapNearest(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastTimestamp != -9223372036854775807L) {
            long lastPts = usToPts(this.lastTimestamp);
            // Picks the wrap period nearest the last value. With lastPts 8589934000 and pts 100,
            // wrapCount is 1 and the candidates are 100 and 8589934692; the second wins because it
            // lies only 692 ticks away.
            long wrapCount = (lastPts + 4294967296L) / 8589934592L;
            long previousCandidate = (wrapCount - 1L) * 8589934592L + pts;
            long candidate = wrapCount * 8589934592L + pts;
            if (Math.abs(previousCandidate - lastPts) < Math.abs(candidate - lastPts)) {
                candidate = previousCandidate;
            }

            pts = candidate;
        }

        long us = ptsToUs(pts);
        return this.updateTimestamp(us);
    }

    public final synchronized long unwrapFloor(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastTimestamp != -9223372036854775807L) {
            long lastPts = usToPts(this.lastTimestamp);
            // Picks the first value at or after the last one. With lastPts 8589934000 and pts 100,
            // 100 falls below it, so 8589934692 from the next period is used; with lastPts 1000
            // and pts 2000, 2000 is kept.
            long wrapCount = lastPts / 8589934592L;
            long wrapSize = 8589934592L;
            long candidate = wrapCount * wrapSize + pts;
            pts = (wrapCount + 1L) * wrapSize + pts;
            if (candidate >= lastPts) {
                pts = candidate;
            }
        }

        long us = ptsToUs(pts);
        return this.updateTimestamp(us);
    }

    public final synchronized long updateTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // Only the first timestamp after reset sets the offset, so that timestamp maps exactly to
        // the base: with base 0 and a first value of 5000000 us, the offset is -5000000 and the
        // call returns 0.
        if (!this.isOffsetSet()) {
            long baseTimestamp;
            resolveBase: {
                long firstTimestamp = this.firstTimestamp;
                baseTimestamp = firstTimestamp;
                // Long.MAX_VALUE - 1 means the base timestamp is taken from the current thread
                if (firstTimestamp != 9223372036854775806L) {
                    break resolveBase;
                }

                // The calling thread's threadLocalLong must hold a value by this point; if it is
                // empty, throw null raises NullPointerException.
                Long threadTimestamp = (Long)this.threadLocalLong.get();
                if (threadTimestamp == null) {
                    throw null;
                }

                baseTimestamp = threadTimestamp;
            }

            this.offset = baseTimestamp - timestamp;
            // Wakes any threads waiting on this object's monitor now that the offset is set.
            this.notifyAll();
        }

        // Stored unshifted, so later unwraps compare raw values.
        this.lastTimestamp = timestamp;
        return this.offset + timestamp;
    }

    public final boolean isOffsetSet() {
        long offset;
        synchronized (this) {
            offset = this.offset;
        }
        return offset != -9223372036854775807L;
    }
}
