/*
 * Holds a list of ranges converted to zzgxm, together with a start byte offset and a start time.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;

public final class ByteRangeList {
    public final zzgxm ranges;
    public final long startTimeUs;
    public final long startByteOffset;

    /**
     * The constructor takes the byte offset before the time, which is the reverse of the field
     * order.
     */
    public ByteRangeList(List ranges, long startByteOffset, long startTimeUs) {
        this.ranges = zzgxm.zzq(ranges);
        this.startByteOffset = startByteOffset;
        this.startTimeUs = startTimeUs;
    }
}
