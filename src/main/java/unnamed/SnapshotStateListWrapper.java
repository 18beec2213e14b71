/*
 * Exposes a Compose SnapshotStateList of PinnedEntry objects through the java.util.List interface.
 * Reads such as get, size, contains, indexOf, iteration and subList go straight to the backing
 * list, while every standard List mutator throws UnsupportedOperationException. The two foundation
 * methods append or remove one entry per call.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

/**
 * Read-only view of a {@link SnapshotStateList} of pinned entries; it is changed only
 * through pin$foundation and release$foundation.
 */
public final class SnapshotStateListWrapper implements List<PinnedEntry>, KMappedMarker {
    /**
     * The backing store; since it is a SnapshotStateList, Compose snapshot readers observe the
     * changes made by pin and release.
     */
    public final SnapshotStateList snapshotList = new SnapshotStateList<>();
    public static final int $stable = 8;

    /**
     * Every mutator, here and below, throws whatever its argument, even for an empty collection or
     * an out-of-range index.
     */
    public void add(int n, PinnedEntry entry) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean add(PinnedEntry entry) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean addAll(Collection<? extends PinnedEntry> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean addAll(int n, Collection<? extends PinnedEntry> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void addFirst(PinnedEntry entry) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void addLast(PinnedEntry entry) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object object) {
        // Anything that is not a PinnedEntry, null included, gives false without touching the
        // backing list.
        if (!(object instanceof PinnedEntry)) {
            return false;
        }
        return contains((PinnedEntry)object);
    }

    /**
     * Typed overload that contains(Object) calls after its type check.
     */
    public boolean contains(PinnedEntry entry) {
        return this.snapshotList.contains(entry);
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection<?> collection) {
        // Unlike contains, no type filter is applied; the collection is passed to the backing list
        // as it is.
        return this.snapshotList.containsAll(collection);
    }

    @Override // java.util.List
    public PinnedEntry get(int n) {
        // Out-of-range indices fail in the backing list's get.
        return (PinnedEntry)this.snapshotList.get(n);
    }

    public int getSize() {
        return this.snapshotList.size();
    }


    public int indexOf(PinnedEntry entry) {
        return this.snapshotList.indexOf(entry);
    }

    @Override // java.util.List
    public final int indexOf(Object object) {
        // Arguments that are not a PinnedEntry, null included, report -1 as if absent.
        if (!(object instanceof PinnedEntry)) {
            return -1;
        }
        return indexOf((PinnedEntry)object);
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return this.snapshotList.isEmpty();
    }

    @Override // java.util.List
    public Iterator<PinnedEntry> iterator() {
        // The iterator comes from the backing list itself, not from a wrapper.
        return this.snapshotList.iterator();
    }

    public int lastIndexOf(PinnedEntry entry) {
        return this.snapshotList.lastIndexOf(entry);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof PinnedEntry)) {
            return -1;
        }
        return lastIndexOf((PinnedEntry)object);
    }

    @Override // java.util.List
    public ListIterator<PinnedEntry> listIterator() {
        return this.snapshotList.listIterator();
    }

    @Override // java.util.List
    public ListIterator<PinnedEntry> listIterator(int n) {
        return this.snapshotList.listIterator(n);
    }

    public final void pin$foundation(PinnedEntry entry) {
        // Appends at the end; pinning the same entry twice stores it twice, so size grows from 1
        // to 2.
        this.snapshotList.add(entry);
    }

    public final void release$foundation(PinnedEntry entry) {
        // Removes only the first equal entry: after pinning A twice, one release leaves size 1;
        // releasing an absent entry changes nothing.
        this.snapshotList.remove(entry);
    }

    public PinnedEntry remove(int n) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public PinnedEntry removeFirst() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public PinnedEntry removeLast() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public void replaceAll(UnaryOperator<PinnedEntry> unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public PinnedEntry set(int n, PinnedEntry entry) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override // java.util.List
    public void sort(Comparator<? super PinnedEntry> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public List<PinnedEntry> subList(int n, int n2) {
        // The sublist comes directly from the backing list and, by the List contract, is a view
        // over it.
        return this.snapshotList.subList(n, n2);
    }

    @Override
    public Object[] toArray() {
        // Both toArray forms delegate to ArrayConversions and pass this wrapper, not the backing
        // list.
        return ArrayConversions.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return (T[]) ArrayConversions.toArray(this, array);
    }

    public final List<PinnedEntry> toList$foundation() {
        // Returns the backing list's own toList result instead of this wrapper, for callers that
        // need a plain List value.
        return this.snapshotList.toList();
    }

}
