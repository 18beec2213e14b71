/*
 * Live Set view over the keys of an AnimatorSet2 store. Lookups, removals and clear go straight to
 * the store, so changes made through either one show in the other. Adding is unsupported. equals
 * and hashCode follow the Set contract, so this set equals any set that holds the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SparseArrayKeySet implements Set<Object> {
    public final AnimatorSet2 sparseArray;

    public SparseArrayKeySet(AnimatorSet2 animatorSet2) {
        this.sparseArray = animatorSet2;
    }

    @Override // java.util.Collection, java.util.Set
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public boolean addAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public void clear() {
        this.sparseArray.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public boolean contains(Object element) {
        return this.sparseArray.containsKey(element);
    }

    @Override // java.util.Collection, java.util.Set
    public boolean containsAll(Collection<? extends Object> elements) {
        return this.sparseArray.containsAll(elements);
    }

    @Override // java.util.Set, java.lang.Object
    public boolean equals(Object other) {
        // Another set is equal when the sizes match and this set holds every one of its elements.
        // A ClassCastException or NullPointerException from containsAll counts as unequal instead
        // of propagating.
        if (this != other) {
            if (other instanceof Set) {
                try {
                    Set set = (Set) other;
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (ClassCastException | NullPointerException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Set, java.lang.Object
    public int hashCode() {
        AnimatorSet2 sparseStringMap = this.sparseArray;
        int i = 0;
        // Sums the key hash codes, with null counting as 0, as the Set contract requires. Summing
        // makes order irrelevant, so walking backward gives the same result.
        for (int size = sparseStringMap.size() - 1; -1 < size; size--) {
            Object keyAt = sparseStringMap.keyAt(size);
            i += keyAt != null ? keyAt.hashCode() : 0;
        }
        return i;
    }

    @Override // java.util.Collection, java.util.Set
    public boolean isEmpty() {
        return this.sparseArray.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public Iterator<Object> iterator() {
        // Each call starts a fresh iterator over the store's keys.
        return new SparseArrayKeyIterator(this.sparseArray, 0);
    }

    @Override // java.util.Collection, java.util.Set
    public boolean remove(Object element) {
        AnimatorSet2 sparseStringMap = this.sparseArray;
        // A negative index means the key is absent, so nothing is removed.
        int indexOfKey = sparseStringMap.indexOfKey(element);
        if (indexOfKey < 0) {
            return false;
        }
        // Removing by index deletes the whole entry from the backing store, value included.
        sparseStringMap.removeAt(indexOfKey);
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public boolean removeAll(Collection<? extends Object> elements) {
        return this.sparseArray.removeAll(elements);
    }

    @Override // java.util.Collection, java.util.Set
    public boolean retainAll(Collection<? extends Object> elements) {
        return this.sparseArray.retainAll(elements);
    }

    @Override // java.util.Collection, java.util.Set
    public int size() {
        return this.sparseArray.size();
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        AnimatorSet2 sparseStringMap = this.sparseArray;
        // Copies the keys in storage index order into a new array sized to the store.
        Object[] objArr = new Object[sparseStringMap.size()];
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            objArr[i] = sparseStringMap.keyAt(i);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public <T> T[] toArray(T[] array) {
        int size = size();
        // A too-small array is replaced by a new one with the same component type and the exact
        // size.
        if (array.length < size) {
            Object newInstance = Array.newInstance(array.getClass().getComponentType(), size);
            array = (T[]) newInstance;
        }
        for (int i = 0; i < size; i++) {
            array[i] = (T) this.sparseArray.keyAt(i);
        }
        // A larger array gets null right after the last key, per the Collection contract. With 2
        // keys and length 4, slots 0 and 1 hold keys, slot 2 becomes null and slot 3 is untouched.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
