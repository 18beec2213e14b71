/*
 * Wraps a collection so that each operation runs in a synchronized block on one lock object,
 * either given or newly created. Every read and write goes through decorated(), which a subclass
 * can override to change the target. iterator() returns the decorated collection's iterator
 * outside the lock. toArray goes through ArrayConversions with this wrapper, and size goes through
 * getSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public class SynchronizedCollection<T> implements Collection<T>, MappedMarker {
    public final Collection decorated;
    /**
     * This is the monitor for every locked operation; passing the same object to several wrappers
     * makes them exclude one another.
     */
    public final Object lock;

    @Override
    public Object[] toArray() {
        return ArrayConversions.toArray(this);
    }

    public SynchronizedCollection(Collection collection) {
        this(collection, null, 2, null);
    }

    /**
     * Kotlin default-arguments constructor: bit 2 in the mask means the lock was omitted, so a new
     * Object is used. For example, mask 2 with obj null gives a fresh private lock, and mask 0
     * keeps obj.
     */
    public SynchronizedCollection(Collection collection, Object obj, int i, ConstructorDefaultsMarker marker) {
        this(collection, (i & 2) != 0 ? new Object() : obj);
    }

    public SynchronizedCollection(Collection collection, Object obj) {
        this.decorated = collection;
        this.lock = obj;
    }

    @Override
    public boolean add(Object obj) {
        boolean add;
        synchronized (this.lock) {
            add = decorated().add(obj);
        }
        return add;
    }

    @Override
    public boolean addAll(Collection collection) {
        boolean addAll;
        synchronized (this.lock) {
            addAll = decorated().addAll(collection);
        }
        return addAll;
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            decorated().clear();
        }
    }

    @Override
    public boolean contains(Object obj) {
        boolean contains;
        synchronized (this.lock) {
            contains = decorated().contains(obj);
        }
        return contains;
    }

    @Override
    public boolean containsAll(Collection collection) {
        boolean containsAll;
        synchronized (this.lock) {
            containsAll = decorated().containsAll(collection);
        }
        return containsAll;
    }

    public Collection decorated() {
        return this.decorated;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        synchronized (this.lock) {
            // Equal only to itself or to the exact decorated instance, by identity. A different
            // collection with the same elements is not equal, yet hashCode still comes from the
            // decorated collection.
            if (obj == this || decorated() == obj) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public int getSize() {
        int size;
        synchronized (this.lock) {
            size = decorated().size();
        }
        return size;
    }

    @Override
    public int hashCode() {
        int hashCode;
        synchronized (this.lock) {
            hashCode = decorated().hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean isEmpty() {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = decorated().isEmpty();
        }
        return isEmpty;
    }

    @Override
    public Iterator<T> iterator() {
        return decorated().iterator();
    }

    @Override
    public boolean remove(Object obj) {
        boolean remove;
        synchronized (this.lock) {
            remove = decorated().remove(obj);
        }
        return remove;
    }

    @Override
    public boolean removeAll(Collection collection) {
        boolean removeAll;
        synchronized (this.lock) {
            // The argument is first copied into a set, so its contents are fixed before the
            // removal starts, and membership checks use that set.
            removeAll = decorated().removeAll(CollectionsKt.toSet(collection));
        }
        return removeAll;
    }

    @Override
    public boolean retainAll(Collection collection) {
        boolean retainAll;
        synchronized (this.lock) {
            // Uses the same set copy as removeAll.
            retainAll = decorated().retainAll(CollectionsKt.toSet(collection));
        }
        return retainAll;
    }

    /**
     * Locking happens in getSize, so overriding getSize changes what size reports.
     */
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        return (T[]) ArrayConversions.toArray(this, tArr);
    }

    @Override
    public String toString() {
        String obj;
        synchronized (this.lock) {
            obj = decorated().toString();
        }
        return obj;
    }
}
