/*
 * A mutable set whose storage form depends on size. elements is null when the set is empty, and
 * the bare element at size 1. At sizes 2 to 4 it is an Object[] whose length equals size. From
 * size 5 on it is a LinkedHashSet built by SetFactory.linkedSetOf. add, contains and iterator all
 * branch on size to decide how to read elements, so the two must always change together.
 * SingleElementIterator and ArrayIterator reject remove, and clear is the way back to empty.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SmallSet extends AbstractSet<Object> {
    /**
     * Static factory holder; the instance constructor is only reached through its create methods.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Typed as Object because it holds one of four forms, and only size says which.
     */
    public Object elements;
    /**
     * Kept apart from elements because a one-element set whose element is null also has elements
     * == null. Only size tells that case apart from empty.
     */
    public int size;

    /**
     * The DefaultConstructorMarker is ignored. A new set starts with elements null and size 0.
     */
    public SmallSet(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Static shortcut for Companion.create(), which returns an empty set.
     */
    public static final <T> SmallSet create() {
        return Companion.create();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object element) {
        if (size() == 0) {
            // The first element is stored bare, so no array or set is allocated for a single
            // member.
            this.elements = element;
        } else {
            if (size() == 1) {
                // Intrinsics.areEqual accepts nulls. A duplicate returns false and leaves size
                // unchanged.
                if (Intrinsics.areEqual(this.elements, element)) {
                    return false;
                }
                // The second element promotes storage to a two-slot array. add(a) then add(b)
                // gives [a, b].
                this.elements = new Object[]{this.elements, element};
            } else {
                if (size() < 5) {
                    Object obj = this.elements;
                    // getClass() is called only so that a null elements throws
                    // NullPointerException here, before the cast.
                    obj.getClass();
                    Object[] objArr = (Object[]) obj;
                    // A linear scan over at most four entries rejects duplicates before any copy
                    // is made.
                    if (ArrayUtils.contains(objArr, element)) {
                        return false;
                    }
                    Object newElements;
                    // Up to four elements live in an array; the fifth switches to a linked set.
                    if (size() == 4) {
                        // linkedSetOf is given a separate copy of the four array entries, and the
                        // fifth element is then added to the new set.
                        LinkedHashSet linkedSet = SetFactory.linkedSetOf(Arrays.copyOf(objArr, objArr.length));
                        newElements = linkedSet;
                        linkedSet.add(element);
                    } else {
                        // The array grows by exactly one slot per add. Size 2 [a, b] becomes [a,
                        // b, c] with length 3, so the array never has empty slots.
                        Object[] grown = Arrays.copyOf(objArr, size() + 1);
                        newElements = grown;
                        grown[grown.length - 1] = element;
                    }
                    // elements takes its new form here, and size catches up on the shared
                    // increment below.
                    this.elements = newElements;
                } else {
                    Object obj2 = this.elements;
                    obj2.getClass();
                    // From size 5 the set's own add detects duplicates. A false result leaves size
                    // unchanged.
                    if (!TypeIntrinsics.asMutableSet(obj2).add(element)) {
                        return false;
                    }
                }
            }
        }
        // This line is reached only after a real insertion, so size counts distinct elements.
        setSize(size() + 1);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public void clear() {
        // Setting elements to null discards any array or set and restores the empty form together
        // with size 0.
        this.elements = null;
        setSize(0);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean contains(Object element) {
        if (size() == 0) {
            return false;
        }
        if (size() == 1) {
            return Intrinsics.areEqual(this.elements, element);
        }
        // Sizes 2 to 4 are searched linearly in the array.
        if (size() < 5) {
            Object obj = this.elements;
            obj.getClass();
            return ArrayUtils.contains((Object[]) obj, element);
        }
        Object obj2 = this.elements;
        obj2.getClass();
        // From size 5 the lookup is handed to the set.
        return ((Set) obj2).contains(element);
    }

    public int getSize() {
        return this.size;
    }

    @Override // java.util.AbstractCollection
    public Iterator<Object> iterator() {
        if (size() == 0) {
            // The empty case returns the shared empty-set iterator instead of allocating one.
            return Collections.emptySet().iterator();
        }
        if (size() == 1) {
            Object obj = this.elements;
            // The bare element is wrapped here and may be null.
            return new SingleElementIterator(obj);
        }
        if (size() < 5) {
            Object obj2 = this.elements;
            obj2.getClass();
            // The array length equals size, so the iterator never visits padding.
            return new ArrayIterator((Object[]) obj2);
        }
        Object obj3 = this.elements;
        obj3.getClass();
        // From size 5 the set's own iterator is returned directly.
        return TypeIntrinsics.asMutableSet(obj3).iterator();
    }

    /**
     * Changing size without reshaping elements would make every size-based branch read elements in
     * the wrong form.
     */
    public void setSize(int i) {
        this.size = i;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return getSize();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final <T> SmallSet create() {
            return new SmallSet(null);
        }

        public final <T> SmallSet create(Collection<? extends T> collection) {
            // A null collection throws NullPointerException here. addAll calls add for each item,
            // so duplicate items in the collection are dropped.
            collection.getClass();
            SmallSet smallSet = new SmallSet(null);
            smallSet.addAll(collection);
            return smallSet;
        }
    }

    /**
     * Read-only iterator over the 2-to-4 element array that delegates to
     * ObjectArrayIterators.iterator.
     */
    public static final class ArrayIterator implements Iterator<Object>, MutableEntryIterator {
        public final Iterator iterator;

        @Override // java.util.Iterator
        public Object next() {
            return this.iterator.next();
        }

        @Override // java.util.Iterator
        public void remove() {
            throwRemoveUnsupported();
        }

        public ArrayIterator(Object[] arrayElements) {
            arrayElements.getClass();
            this.iterator = ObjectArrayIterators.iterator(arrayElements);
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        /**
         * It is declared to return Void, but it always throws UnsupportedOperationException.
         */
        public Void throwRemoveUnsupported() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Yields one stored element exactly once.
     */
    public static final class SingleElementIterator implements Iterator<Object>, MutableEntryIterator {
        public final Object element;
        /**
         * Starts true and becomes false on the first next, which also makes hasNext false.
         */
        public boolean notConsumed;

        public SingleElementIterator(Object element) {
            this.element = element;
            this.notConsumed = true;
        }

        @Override // java.util.Iterator
        public Object next() {
            if (this.notConsumed) {
                this.notConsumed = false;
                return this.element;
            }
            // A second next calls ErrorLogger2.reportExhausted, and null is returned if that call
            // comes back.
            ErrorLogger2.reportExhausted();
            return null;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.notConsumed;
        }

        @Override // java.util.Iterator
        public void remove() {
            throwRemoveUnsupported();
        }

        public Void throwRemoveUnsupported() {
            throw new UnsupportedOperationException();
        }
    }
}
