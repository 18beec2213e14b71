/*
 * Live Collection view over the values of an AnimatorSet2 map. Reads and removals go straight to
 * the map, so changes show up on both sides, while add and addAll throw
 * UnsupportedOperationException. Lookups use the map's value index search, and iteration uses an
 * IndexBasedIterator in mode 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValueCollectionView<E> implements Collection<E> {

    public final AnimatorSet2 map;

    public ValueCollectionView(AnimatorSet2 animatorSet2) {
        this.map = animatorSet2;
    }

    @Override // java.util.Collection
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // A negative index from the value search means the value is absent.
        return this.map.__restricted$indexOfValue(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection<?> collection) {
        // Stops at the first missing element; an empty argument gives true.
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator<E> iterator() {
        return new IndexBasedIterator(this.map, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        // Only the first match found by the index search is removed.
        int iIndexOfValue = this.map.__restricted$indexOfValue(obj);
        if (iIndexOfValue < 0) {
            return false;
        }
        this.map.removeAt(iIndexOfValue);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        AnimatorSet2 animatorSet2 = this.map;
        int size = animatorSet2.size();
        boolean z = false;
        int i = 0;
        // After removeAt the later values shift down, so i and size both step back and the value
        // now at i is tested again. For example, with size 3 and a match at 0, index 0 is checked
        // twice before moving to 1.
        while (i < size) {
            if (collection.contains(animatorSet2.valueAt(i))) {
                animatorSet2.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        AnimatorSet2 animatorSet2 = this.map;
        int size = animatorSet2.size();
        boolean z = false;
        int i = 0;
        while (i < size) {
            // Uses the same step-back walk as removeAll but keeps only values the other collection
            // contains; it returns whether anything was removed.
            if (!collection.contains(animatorSet2.valueAt(i))) {
                animatorSet2.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        AnimatorSet2 animatorSet2 = this.map;
        int size = animatorSet2.size();
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            objArr[i] = animatorSet2.valueAt(i);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        int size = size();
        // The given array is filled if it is large enough; otherwise a new array of the same
        // component type and exact size is made.
        T[] tArr2 = tArr.length >= size ? tArr : (T[]) Array.newInstance(tArr.getClass().getComponentType(), size);
        for (int i = 0; i < size; i++) {
            tArr2[i] = (T) this.map.valueAt(i);
        }
        // As Collection requires, the slot after the last value is set to null when the array is
        // longer than the collection.
        if (tArr2.length > size) {
            tArr2[size] = null;
        }
        return tArr2;
    }
}
