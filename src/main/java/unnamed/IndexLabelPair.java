/*
 * Value pair of an int index and a label. Labels are compared by their text, so different
 * CharSequence types holding the same characters are equal.
 */
package unnamed;

import java.util.Arrays;

public final class IndexLabelPair {
    public final int index;
    public final CharSequence label;

    public IndexLabelPair(int index, CharSequence charSequence) {
        this.index = index;
        this.label = charSequence;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IndexLabelPair)) {
            return false;
        }
        IndexLabelPair indexLabelPair = (IndexLabelPair) obj;
        if (this.index != indexLabelPair.index) {
            return false;
        }
        CharSequence charSequence = indexLabelPair.label;
        String string = null;
        String string2 = this.label != null ? this.label.toString() : null;
        if (charSequence != null) {
            string = charSequence.toString();
        }
        // Two null labels are equal, while one null and one non-null label are not.
        if (string2 == null && string == null) {
            return true;
        }
        return string2 != null && string2.equals(string);
    }

    @Override
    public int hashCode() {
        Integer numValueOf = Integer.valueOf(this.index);
        CharSequence charSequence = this.label;
        // Hashes the same string form that equals compares, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[]{numValueOf, charSequence != null ? charSequence.toString() : null});
    }
}
