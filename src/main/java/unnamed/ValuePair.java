/*
 * Pair of seek points held in final fields, with value equality, hashing and a bracketed text form
 * that lists the second point only when it differs from the first.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

public final class ValuePair {
    public final SeekPoint first;
    public final SeekPoint second;

    public ValuePair(SeekPoint seekPoint, SeekPoint seekPoint2) {
        this.first = seekPoint;
        this.second = seekPoint2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so subclasses never equal a ValuePair; both fields are
        // compared with equals and must be non-null.
        if (obj == null || ValuePair.class != obj.getClass()) {
            return false;
        }
        ValuePair valuePair = (ValuePair) obj;
        return this.first.equals(valuePair.first) && this.second.equals(valuePair.second);
    }

    public final int hashCode() {
        // Combines the two hashes with the multiplier 31, giving the first point more weight, so
        // swapping the points usually changes the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        SeekPoint seekPoint = this.first;
        SeekPoint seekPoint2 = this.second;
        String seekPoint3 = seekPoint.toString();
        // Equal points print as "[p]", while distinct points print as "[p, q]".
        String concat = seekPoint.equals(seekPoint2) ? "" : ", ".concat(seekPoint2.toString());
        // The initial capacity covers both brackets and both text parts.
        StringBuilder sb = new StringBuilder(seekPoint3.length() + 1 + concat.length() + 1);
        sb.append("[");
        sb.append(seekPoint3);
        sb.append(concat);
        sb.append("]");
        return sb.toString();
    }
}
