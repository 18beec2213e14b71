/*
 * Keeps CafeItem values in an ArrayList whose first count slots are live, appending to the list on
 * put or overwriting a slot it already has. put and take work at the count boundary, while get and
 * set turn a signed position into a list index through computeIndex, which fails unless the index
 * lands in 0..count-1. Each bound and offset is computed at runtime from constant arithmetic via
 * IntOps.combine, and every throwable is rethrown unchanged through rethrow.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzawq;

import java.util.ArrayList;

public final class RingBuffer {
    /**
     * The list never shrinks, so slots at count and above may hold stale or null entries.
     */
    public final ArrayList array = new ArrayList();
    public int count = 0;

    public RingBuffer(int capacity) {
    }

    /**
     * A non-negative j is measured back from count plus the computed offset; a negative j is
     * negated and added to a separately computed base.
     */
    public final int computeIndex(long j) {
        try {
            // Offsets are derived from opaque constant arithmetic at runtime.
            int[] seeds = {2001100545, 2130723407, 140753313, -149863858, -2003236720, 202391198, 23353437, 1141616124,
                    84353895};
            int offset = IntOps.combine(seeds[1] & ~seeds[0] | seeds[2], seeds[0] & seeds[3] | seeds[4], seeds[5], seeds[6])
                    ^ (seeds[7] % 84353895);
            long[] longSeeds = {269441500L, 1994078854L, 158128940L, -158130045L, -1992289935L, 556430036L, 8936987L,
                    2147469841L, 438792350L};
            long negativeBase = ((~longSeeds[0] & longSeeds[1] | longSeeds[2])
                    + (longSeeds[0] & longSeeds[3] | longSeeds[4]) - longSeeds[5] + longSeeds[6])
                    ^ (longSeeds[7] % 438792350L);

            long newIndex;
            if (j >= 0L) {
                newIndex = count + offset - j;
            } else {
                newIndex = negativeBase + -j;
            }
            if (newIndex >= 0 && newIndex < count) {
                return (int) newIndex;
            }
            throw new zzawp();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to the inferred type parameter erases to Throwable, so a checked or unchecked
     * throwable escapes without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public final void put(CafeItem item) {
        try {
            int[] seeds = {524133589, 740889625, 408955079, 621796408, 24562149, 1207357565, 297783268, 1066077375,
                    937558955};
            int limit = IntOps.combine(seeds[1] & ~seeds[0] | seeds[2], seeds[0] & seeds[3] | seeds[4], seeds[5], seeds[6])
                    ^ (seeds[7] % 937558955);
            if (count < limit) {
                // When count equals the list size the item is appended; otherwise the slot at
                // count already exists and is overwritten.
                if (count == array.size()) {
                    array.add(item);
                } else {
                    array.set(count, item);
                }
                count += 1;
                return;
            }
            throw new zzawq();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final CafeItem take() {
        try {
            int[] seeds = {91119157, 1459677288, 586253619, -183145911, -1567288443, 919325394, 146725508, 787086305,
                    459541652};
            int step = IntOps.combine(seeds[1] & ~seeds[0] | seeds[2], seeds[0] & seeds[3] | seeds[4], seeds[5], seeds[6])
                    ^ (seeds[7] % 459541652);
            if (count > 0) {
                int i = count;
                CafeItem item = (CafeItem) array.get(i + step);
                array.set(count + step, null);
                count += step;
                return item;
            }

            throw new zzawp();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Both accessors throw zzawp when computeIndex rejects the position.
     */
    public final CafeItem get(long j) {
        return (CafeItem) array.get(computeIndex(j));
    }

    public final void set(long j, CafeItem item) {
        array.set(computeIndex(j), item);
    }
}
