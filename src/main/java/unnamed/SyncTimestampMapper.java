/*
 * Maps input timestamps to output timestamps by extrapolating from the last recorded pair with a
 * smoothed rate. update records each pair and blends the observed output-per-input rate, clamped
 * to scaleRange, into rate. scaleTime projects a time from the last pair. setMaxRatio replaces the
 * range and resets all state.
 */
package unnamed;

import android.util.Range;

public final class SyncTimestampMapper {
    // -9223372036854775807L marks a time that has not been set.
    public long lastInputTimeUs;
    public long lastOutputTimeUs;
    /**
     * Clamping range for observed rates. Its upper bound is also the starting rate after
     * construction or reset.
     */
    public Range scaleRange;
    public double rate;

    public SyncTimestampMapper(float maxRatio) {
        this.lastInputTimeUs = -9223372036854775807L;
        this.lastOutputTimeUs = -9223372036854775807L;
        Range range = new Range<>(Double.valueOf(0.0), Double.valueOf(1.0));
        this.scaleRange = range;
        this.rate = ((Double) range.getUpper()).doubleValue();
    }

    // Blends the observed output/input rate into a moving average.
    public void update(long inputTimeUs, long outputTimeUs) {
        hcq.checkArgument(inputTimeUs != -9223372036854775807L);
        hcq.checkArgument(outputTimeUs != -9223372036854775807L);
        double observedRate = ((Double) this.scaleRange.getUpper()).doubleValue();
        // A rate is measured only when a previous pair exists and the input time has moved.
        // Otherwise the range's upper bound stands in, which also avoids dividing by zero.
        if (this.lastInputTimeUs != -9223372036854775807L && this.lastOutputTimeUs != -9223372036854775807L && inputTimeUs != this.lastInputTimeUs) {
            observedRate = (double) (outputTimeUs - this.lastOutputTimeUs) / (inputTimeUs - this.lastInputTimeUs);
        }

        // Example: previous pair (1000, 500), new pair (2000, 1300). The observed rate is 800 /
        // 1000 = 0.8, inside [0, 1]. With rate 1.0, the new rate is 0.8 * 0.2 + 1.0 * 0.8, about
        // 0.96.
        this.rate = (((Double) this.scaleRange.clamp(Double.valueOf(observedRate))).doubleValue() * 0.2f) + (this.rate * 0.8f);
        this.lastInputTimeUs = inputTimeUs;
        this.lastOutputTimeUs = outputTimeUs;
    }

    public long scaleTime(long timeUs) {
        if (this.lastInputTimeUs == -9223372036854775807L) {
            // Before any update there is no reference pair, so the unset marker is returned.
            return -9223372036854775807L;
        }
        // Example: with last pair (2000, 1300) and rate 0.96, time 2500 maps to 500 * 0.96 + 1300
        // = 1780.
        return (long) ((timeUs - this.lastInputTimeUs) * this.rate + (double) this.lastOutputTimeUs);
    }

    public void setMaxRatio(float maxRatio) {
        hcq.checkArgument(maxRatio > 0.0f);
        // maxRatio 2 gives the range [0, 0.5], and reset then starts rate at 0.5.
        this.scaleRange = new Range(Double.valueOf(0.0d), Double.valueOf(1.0d / maxRatio));
        reset();
    }

    public void reset() {
        this.rate = ((Double) this.scaleRange.getUpper()).doubleValue();
        this.lastInputTimeUs = -9223372036854775807L;
        this.lastOutputTimeUs = -9223372036854775807L;
    }
}
