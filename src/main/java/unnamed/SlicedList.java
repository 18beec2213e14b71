/*
 * Read-only window over a backing list that stays empty until move is called. get maps index i to
 * list.get(offset + i) after checking i against size. move sets the window to the range [i, i2) of
 * the backing list, so with i 2 and i2 5 the window shows elements 2, 3 and 4.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SlicedList extends IndexedList implements RandomAccess {
    public final List list;
    public int offset;
    public int size;

    public SlicedList(List<Object> list) {
        super(0);
        list.getClass();
        this.list = list;
    }

    @Override // unnamed.IndexedList
    public Object get(int i) {
        IndexedList.Companion.checkElementIndex$kotlin_stdlib(i, this.size);
        return this.list.get(this.offset + i);
    }

    @Override // unnamed.IndexedList
    public int getSize() {
        return this.size;
    }

    public final void move(int i, int i2) {
        IndexedList.Companion.checkRangeIndexes$kotlin_stdlib(i, i2, this.list.size());
        this.offset = i;
        this.size = i2 - i;
    }
}
