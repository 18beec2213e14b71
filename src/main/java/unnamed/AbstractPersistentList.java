/*
 * Base class for persistent lists, where every modifying operation returns a list and leaves this
 * one unchanged. Bulk inserts go through a mutable builder from builder_2, and build_2 turns the
 * builder into the resulting list. A removal by value looks up the index with indexOf and hands it
 * to removeAt. Bulk removals and retains call removeAll_4 with a CollectionPredicate. The
 * PersistentSet-typed methods forward to their list-typed counterparts, so a subclass supplies
 * only the abstract primitives. When the input is empty and nothing would change, the method
 * returns this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class AbstractPersistentList extends IndexedList implements ImmutableList2 {
    public static final int INITIAL_SIZE = 0;

    public AbstractPersistentList() {
        super(0);
    }

    @Override
    public abstract ImmutableList2 add_2(int index, Object element);

    @Override
    public abstract ImmutableList2 add_3(Object element);

    @Override
    public abstract PersistentSet add_4(Object element);

    @Override
    public ImmutableList2 addAll_3(int index, Collection<Object> collection) {
        // getClass() acts as a null check, so a null collection throws NullPointerException before
        // any work is done.
        collection.getClass();
        // The position is checked before the empty shortcut, so an out-of-range index fails even
        // when the collection is empty.
        IndexChecks.checkPositionIndex$kotlinx_collections_immutable(index, size());
        if (collection.isEmpty()) {
            return this;
        }
        // The builder collects the whole batch, and build_2 then makes one new list instead of one
        // list per inserted element.
        ImmutableListBuilder builder = builder_2();
        builder.addAll(index, collection);
        return builder.build_2();
    }

    @Override
    public ImmutableList2 addAll_4(Collection<Object> collection) {
        collection.getClass();
        if (collection.isEmpty()) {
            return this;
        }
        ImmutableListBuilder builder = builder_2();
        builder.addAll(collection);
        return builder.build_2();
    }

    @Override
    public abstract SetBuilderBase builder();

    @Override
    public abstract ImmutableListBuilder builder_2();

    @Override
    public ImmutableList2 clear_3() {
        // Clearing returns a new empty vector from TrieUtils rather than an instance of this
        // subclass.
        return TrieUtils.persistentVectorOf();
    }

    @Override
    public boolean contains(Object element) {
        // Membership comes from indexOf returning -1 for a missing element, so a subclass only has
        // to provide indexOf.
        return indexOf(element) != -1;
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        // An empty argument is contained, trivially; otherwise the loop stops at the first missing
        // element.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator<Object> iterator() {
        // Plain iteration and listIterator() both end up in listIterator(0), so a single
        // implementation serves all three.
        return listIterator();
    }

    @Override
    public ListIterator<Object> listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList2 remove_3(Object element) {
        // Only the first match is removed: for [a, b, a], removing a calls removeAt(0) and gives
        // [b, a]. A missing element returns this.
        int indexOf = indexOf(element);
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override
    public abstract ImmutableList2 removeAll_4(Function1 predicate);

    @Override
    public ImmutableList2 removeAll_3(Collection<Object> collection) {
        collection.getClass();
        // An empty collection removes nothing, so this is returned without scanning the list.
        return collection.isEmpty() ? this : removeAll_4(new CollectionPredicate(collection, 2));
    }

    @Override
    public abstract ImmutableList2 removeAt(int index);

    @Override
    public abstract ImmutableList2 set_2(int index, Object element);

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        return ImmutableListDefaults.subList(this, fromIndex, toIndex);
    }

    /**
     * These PersistentSet-typed overloads delegate to the list-typed variants, so both interfaces
     * share one implementation.
     */
    @Override
    public PersistentSet retainAll_2(Collection collection) {
        return retainAll_3(collection);
    }

    @Override
    public PersistentSet removeAll_2(Collection collection) {
        return removeAll_3(collection);
    }

    @Override
    public PersistentSet remove_2(Object element) {
        return remove_3(element);
    }

    @Override
    public ImmutableList2 retainAll_3(Collection<Object> collection) {
        collection.getClass();
        // Retaining against an empty collection keeps nothing, so a fresh empty vector is returned
        // without testing any element.
        return collection.isEmpty() ? TrieUtils.persistentVectorOf() : removeAll_4(new CollectionPredicate(collection, 0));
    }

    @Override
    public abstract PersistentSet removeAll(Function1 predicate);

    @Override
    public PersistentSet clear_2() {
        return clear_3();
    }

    @Override
    public PersistentSet addAll_2(Collection collection) {
        return addAll_4(collection);
    }
}
