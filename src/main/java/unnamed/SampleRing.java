package unnamed;

import java.util.Arrays;

/**
 * Ring buffer of 20 timestamped float samples. The arrays are public and must be assigned by the
 * owner, holding at least 20 entries, before any call.
 */
public final class SampleRing {
    public float[] values;
    public long[] timestamps;
    public int index;

    public void addDataPoint(long curTimeMs, float newValue) {
        // The index advances before the write, so after a reset the first sample goes into slot 1.
        // From slot 19 it wraps to slot 0.
        int arrayPos = (index + 1) % 20;
        this.index = arrayPos;
        this.timestamps[arrayPos] = curTimeMs;
        this.values[arrayPos] = newValue;
    }

    public void resetTracking() {
        this.index = 0;
        // Long.MIN_VALUE marks slots that hold no sample yet.
        Arrays.fill(this.timestamps, Long.MIN_VALUE);
        Arrays.fill(this.values, 0.0f);
    }
}
