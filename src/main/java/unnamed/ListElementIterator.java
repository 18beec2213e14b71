/*
 * Iterator over a zzah list, starting at the given index. Its bound is the list size read at
 * construction, and each element is fetched with get only when it is asked for.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

public final class ListElementIterator extends IndexedIterator2 {
    public final zzah list;

    public ListElementIterator(zzah list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object elementAt(int index) {
        return list.get(index);
    }
}
