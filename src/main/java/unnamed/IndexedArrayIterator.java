/*
 * Read-only iterator over the values in the half-open slot range from the start index to end of a
 * Compose SlotWriter. It translates each logical index to its storage position before reading.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import androidx.compose.runtime.SlotWriter;

public final class IndexedArrayIterator implements Iterator<Object>, KMappedMarker {
    public final int end;
    public final SlotWriter array;
    public int current;

    public IndexedArrayIterator(SlotWriter node_s, int i, int i2) {
        this.end = i2;
        this.array = node_s;
        this.current = i;
    }

    public final int getCurrent() {
        return this.current;
    }

    @Override
    public boolean hasNext() {
        return this.current < this.end;
    }

    @Override
    public Object next() {
        // Past the end it returns null instead of throwing NoSuchElementException.
        if (hasNext()) {
            SlotWriter node_s = this.array;
            int i = this.current;
            this.current = i + 1;
            return node_s.values[node_s.storageIndex(i)];
        }
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * current can be moved directly, which skips or replays slots; hasNext only compares it with
     * end.
     */
    public final void setCurrent(int i) {
        this.current = i;
    }
}
