/*
 * Builds a SparseArray holding exactly the entries whose numbers are listed in keys, in the order
 * of keys. Lookup by number goes through that array, while containment, size and position lookups
 * go through keys.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseMappingIndex {
    public final SparseArray entriesByNumber;
    public final ResultParams keys;

    public SparseMappingIndex(ResultParams keys, SparseArray entries) {
        this.keys = keys;
        SparseArray byKey = new SparseArray(keys.size());
        for (int i = 0; i < keys.size(); i++) {
            int key = keys.get(i);
            o0s entry = (o0s) entries.get(key);
            // Throws NullPointerException if entries lacks a listed number, so construction fails
            // rather than storing null.
            entry.getClass();
            // SparseArray.append is cheapest when keys arrive in increasing order; otherwise it
            // behaves like put.
            byKey.append(key, entry);
        }
        this.entriesByNumber = byKey;
    }

    public final o0s getEntry(int i) {
        o0s entry = (o0s) this.entriesByNumber.get(i);
        // Throws for a number that is not in keys.
        entry.getClass();
        return entry;
    }

    public final boolean containsField(int i) {
        return this.keys.contains(i);
    }

    public final int size() {
        return this.keys.size();
    }

    /**
     * Here i is a position in keys, not a field number.
     */
    public final int getFieldNumber(int i) {
        return this.keys.get(i);
    }
}
