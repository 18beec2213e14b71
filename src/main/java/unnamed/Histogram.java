/*
 * Sorts doubles into named buckets whose lower and upper bounds come from a SortedEntryBuilder,
 * then reports each bucket's count and its share of all recorded values. The constructor copies
 * the builder's lists into parallel arrays indexed by bucket. record updates total and counts, and
 * buckets reads them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Histogram {
    public final double[] lowerBounds;
    public final String[] names;
    public final double[] upperBounds;
    public final int[] counts;
    public int total;

    public Histogram(SortedEntryBuilder builder) {
        List upperValues = (List) builder.secondaries;
        this.names = (String[]) ((List) builder.values).toArray(new String[upperValues.size()]);
        double[] upper = new double[upperValues.size()];
        for (int i = 0; i < upper.length; i++) {
            upper[i] = ((Double) upperValues.get(i)).doubleValue();
        }
        this.upperBounds = upper;
        List lowerValues = (List) builder.primaries;
        double[] lower = new double[lowerValues.size()];
        for (int i2 = 0; i2 < lower.length; i2++) {
            lower[i2] = ((Double) lowerValues.get(i2)).doubleValue();
        }
        this.lowerBounds = lower;
        // There is one count slot per upper bound. record and buckets index upperBounds, counts
        // and lowerBounds with the same index, so the lists must have equal lengths.
        this.counts = new int[upperValues.size()];
        this.total = 0;
    }

    // Counts the value in every bucket whose range contains it, stopping once the lower bounds exceed it.
    public final void record(double d) {
        // Every value raises total, even one that falls in no bucket, so the shares from buckets
        // can add up to less than 1.
        this.total++;
        for (int i = 0; i < this.lowerBounds.length; i++) {
            double lower = this.lowerBounds[i];
            if (lower <= d && d < this.upperBounds[i]) {
                int[] counts = this.counts;
                counts[i] = counts[i] + 1;
            }
            // This early exit relies on lower bounds ascending. With lowers 0, 10, 20 and d=5,
            // bucket 0 is counted, then at index 1 the check 5<10 returns.
            if (d < lower) {
                return;
            }
        }
    }

    public final List buckets() {
        ArrayList buckets = new ArrayList(this.names.length);
        for (int i = 0; i < this.names.length; i++) {
            // With nothing recorded, total is 0 and the share becomes 0.0/0, which is NaN.
            buckets.add(new HistogramBucket(this.names[i], this.lowerBounds[i], this.upperBounds[i], (double) this.counts[i] / this.total, this.counts[i]));
        }
        return buckets;
    }
}
