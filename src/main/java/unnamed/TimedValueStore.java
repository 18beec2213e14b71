/*
 * Keeps values under ascending int timestamps and answers which value applies at a given time,
 * moving a cursor from its last position instead of searching from the start. Values that are
 * overwritten, pruned or cleared are handed to the Sink for release. append requires
 * non-decreasing keys, and lookups need a non-empty store.
 */
package unnamed;

import android.util.SparseArray;

public final class TimedValueStore {
    /**
     * Cursor used by valueAtOrBefore; -1 means unset, which is the state after construction or
     * clear.
     */
    public int index;
    public final Sink releaser;
    public final SparseArray values;

    public TimedValueStore(Sink sink) {
        this.values = new SparseArray();
        this.releaser = sink;
        this.index = -1;
    }

    public final void append(int timeUs, Object value) {
        SparseArray sparseArray;
        int index = this.index;
        boolean z = false;
        if (index == -1) {
            Assertions.checkState(this.values.size() == 0);
            this.index = 0;
        }
        int size = this.values.size();
        sparseArray = this.values;
        if (size > 0) {
            int iKeyAt = sparseArray.keyAt(sparseArray.size() - 1);
            // Keys may not go backwards: appending 5 after 10 fails checkArgument, while 10 after
            // 10 is allowed.
            if (timeUs >= iKeyAt) {
                z = true;
            }
            Assertions.checkArgument(z);
            // An equal key replaces the last entry, so the old value is released before append
            // overwrites it.
            if (iKeyAt == timeUs) {
                this.releaser.release(sparseArray.valueAt(sparseArray.size() - 1));
            }
        }
        sparseArray.append(timeUs, value);
    }

    public final void clear() {
        int i = 0;
        while (true) {
            SparseArray sparseArray = this.values;
            if (i >= sparseArray.size()) {
                this.index = -1;
                sparseArray.clear();
                return;
            } else {
                this.releaser.release(sparseArray.valueAt(i));
                i++;
            }
        }
    }

    /**
     * Returns the value with the highest key; call this only when isEmpty is false.
     */
    public final Object last() {
        SparseArray sparseArray = this.values;
        return sparseArray.valueAt(sparseArray.size() - 1);
    }

    /**
     * Never removes the last entry, and stops at the first entry whose next key exceeds index. For
     * example, keys 0, 10, 20 with index 15 release and drop 0, leaving 10 and 20.
     */
    public final void removeBefore(int index) {
        int i = 0;
        while (true) {
            SparseArray sparseArray = this.values;
            if (i >= sparseArray.size() - 1) {
                return;
            }
            int i2 = i + 1;
            if (index < sparseArray.keyAt(i2)) {
                return;
            }
            this.releaser.release(sparseArray.valueAt(i));
            sparseArray.removeAt(i);
            int i3 = this.index;
            // The cursor shifts down along with the removed entry but never drops below 0; -1
            // stays -1.
            if (i3 > 0) {
                i3--;
                this.index = i3;
            }
            i = i2;
        }
    }

    /**
     * Steps the cursor back while its key is above i, then forward while the next key is at or
     * below i. For example, keys 0, 10, 20 with the cursor at 2 and i=12 step back to 1 and return
     * the value at 10. A time before the first key yields the first value.
     */
    public final Object valueAtOrBefore(int i) {
        SparseArray sparseArray;
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int i2 = this.index;
            sparseArray = this.values;
            if (i2 <= 0 || i >= sparseArray.keyAt(i2)) {
                break;
            }
            this.index--;
        }
        while (this.index < sparseArray.size() - 1 && i >= sparseArray.keyAt(this.index + 1)) {
            this.index++;
        }
        return sparseArray.valueAt(this.index);
    }

    public TimedValueStore() {
        this(NoOpListener.INSTANCE);
    }

    public final boolean isEmpty() {
        return this.values.size() == 0;
    }
}
