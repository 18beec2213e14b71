/*
 * Keeps three parallel lists ordered by primary and then secondary value, inserting each string at
 * its sorted position. build passes the builder itself to Histogram.
 */
package unnamed;

import java.util.ArrayList;

public final class SortedEntryBuilder {
    public final ArrayList values = new ArrayList();
    public final ArrayList secondaries = new ArrayList();
    public final ArrayList primaries = new ArrayList();

    public final SortedEntryBuilder insert(String str, double d, double d2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.values;
            if (i >= arrayList.size()) {
                break;
            }
            double doubleValue = ((Double) this.primaries.get(i)).doubleValue();
            double doubleValue2 = ((Double) this.secondaries.get(i)).doubleValue();
            // Stops at the first entry with a larger primary, or an equal primary and a larger
            // secondary, so full ties go after existing ones. Example: with (1.0,2.0) and
            // (2.0,0.0), inserting (1.0,1.0) lands at 0 and (1.0,2.0) lands at 1.
            if (d < doubleValue || doubleValue == d && d2 < doubleValue2) {
                break;
            }
            i++;
        }
        this.values.add(i, str);
        this.primaries.add(i, Double.valueOf(d));
        this.secondaries.add(i, Double.valueOf(d2));
        return this;
    }

    public final Histogram build() {
        return new Histogram(this);
    }
}
