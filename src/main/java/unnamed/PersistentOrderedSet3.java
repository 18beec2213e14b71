/*
 * Immutable set that keeps insertion order. A persistent hash map stores each element with a
 * LinkedValue2 holding its previous and next neighbours, and the first and last fields anchor the
 * chain. Adding or removing one element returns a new instance with an updated map and relinks at
 * most two neighbours; this instance never changes. Bulk operations seed an OrderedSetBuilderImpl
 * with this set and build a new set from it. Equality compares map nodes directly when the other
 * side is this class or its builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersistentOrderedSet3 extends TransmitPayload implements PersistentOrderedSetBase {
    public static final Factory Companion = new Factory(null);
    /**
     * Both end fields hold ComposableSingletons.INSTANCE and the map is empty; addElement relies
     * on isEmpty, not on these fields, to detect emptiness.
     */
    public static final PersistentOrderedSet3 EMPTY = new PersistentOrderedSet3(ComposableSingletons.INSTANCE, ComposableSingletons.INSTANCE, PersistentHashMap.Companion.emptyOf$kotlinx_collections_immutable());
    @NotNull
    public final PersistentHashMap hashMap;
    @Nullable
    public final Object firstElement;
    @Nullable
    public final Object lastElement;

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        @NotNull
        public final <E> PersistentOrderedSetBase emptyOf$kotlinx_collections_immutable() {
            return PersistentOrderedSet3.EMPTY;
        }
    }

    @Nullable
    public final Object getFirstElement$kotlinx_collections_immutable() {
        return this.firstElement;
    }

    @Nullable
    public final Object getLastElement$kotlinx_collections_immutable() {
        return this.lastElement;
    }

    @NotNull
    public final PersistentHashMap getHashMap$kotlinx_collections_immutable() {
        return this.hashMap;
    }

    @Override
    public Iterator<Object> iterator() {
        // Iteration starts at the first element and follows the links through the map, so elements
        // come out in insertion order.
        return new OrderedSetIterator(this.firstElement, this.hashMap);
    }

    @Override
    @NotNull
    public PersistentOrderedSetBase cleared() {
        return Companion.emptyOf$kotlinx_collections_immutable();
    }

    @Override
    public int getSize() {
        return this.hashMap.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.hashMap.containsKey(element);
    }

    @Override
    public PersistentCollectionBase plus(Object element) {
        return addElement(element);
    }

    @Override
    public PersistentOrderedSetBase addElement(Object element) {
        // Adding an element that is already present returns this set, so its position stays that
        // of its first insertion.
        if (this.hashMap.containsKey(element)) {
            return this;
        }
        // The first element becomes both ends, with a default LinkedValue2 entry.
        if (isEmpty()) {
            return new PersistentOrderedSet3(element, element, this.hashMap.putEntry(element, new LinkedValue2()));
        }
        Object last = this.lastElement;
        Object lastLinks = this.hashMap.get(last);
        // Appends after the current last element: the old last gets next = element, and the new
        // entry records last as its previous. For example, adding C to [A, B] updates B's links to
        // point to C and makes C the last element.
        return new PersistentOrderedSet3(this.firstElement, element, this.hashMap.putEntry(last, ((LinkedValue2) lastLinks).withNext(element)).putEntry(element, new LinkedValue2(last)));
    }

    @Override
    @NotNull
    public PersistentOrderedSetBase addAllElements(@NotNull Collection<Object> elements) {
        if (elements.isEmpty()) {
            return this;
        }
        // Copies this set into a builder, changes it and builds a new set; an empty input returns
        // this set without making the copy.
        PersistentOrderedSetBuilder setBuilder = orderedBuilder();
        setBuilder.addAll(elements);
        return setBuilder.buildSet();
    }

    @Override
    @NotNull
    public PersistentOrderedSetBase removeElement(Object element) {
        // An element that is not present leaves the set unchanged.
        LinkedValue2 links = (LinkedValue2) this.hashMap.get(element);
        if (links == null) {
            return this;
        }
        // Removal joins the neighbours around the element: removing B from [A, B, C] sets A's next
        // to C and C's previous to A, leaving A first and C last.
        PersistentHashMap updatedMap = this.hashMap.removeEntry(element);
        if (links.getHasPrevious()) {
            Object previousLinks = updatedMap.get(links.getPrevious());
            updatedMap = updatedMap.putEntry(links.getPrevious(), ((LinkedValue2) previousLinks).withNext(links.getNext()));
        }
        if (links.getHasNext()) {
            Object nextLinks = updatedMap.get(links.getNext());
            updatedMap = updatedMap.putEntry(links.getNext(), ((LinkedValue2) nextLinks).withPrevious(links.getPrevious()));
        }
        // The end fields move only when an end is removed: with no previous, its next becomes
        // first, and with no next, its previous becomes last.
        return new PersistentOrderedSet3(!links.getHasPrevious() ? links.getNext() : this.firstElement, !links.getHasNext() ? links.getPrevious() : this.lastElement, updatedMap);
    }

    @Override
    @NotNull
    public PersistentOrderedSetBase removeAllElements(@NotNull Collection<Object> elements) {
        if (elements.isEmpty()) {
            return this;
        }
        PersistentOrderedSetBuilder setBuilder = orderedBuilder();
        setBuilder.removeAll(elements);
        return setBuilder.buildSet();
    }

    @Override
    public PersistentCollectionBase removeAll(Function1 predicate) {
        return removeMatching(predicate);
    }

    @Override
    @NotNull
    public PersistentOrderedSetBase removeMatching(@NotNull Function1 predicate) {
        // Unlike the other bulk operations this has no empty shortcut, so a builder is always made
        // even when nothing matches.
        PersistentOrderedSetBuilder setBuilder = orderedBuilder();
        CollectionUtils4.removeAll(setBuilder, predicate);
        return setBuilder.buildSet();
    }

    @Override
    @NotNull
    public PersistentOrderedSetBase retainAllElements(@NotNull Collection<Object> elements) {
        // Retaining against an empty collection returns the shared empty set without building.
        if (elements.isEmpty()) {
            return Companion.emptyOf$kotlinx_collections_immutable();
        }
        PersistentOrderedSetBuilder setBuilder = orderedBuilder();
        setBuilder.retainAll(elements);
        return setBuilder.buildSet();
    }

    public PersistentOrderedSet3(@Nullable Object obj, @Nullable Object obj2, @NotNull PersistentHashMap persistentHashMap) {
        this.firstElement = obj;
        this.lastElement = obj2;
        this.hashMap = persistentHashMap;
    }

    @Override
    public PersistentCollectionBuilder builder() {
        return orderedBuilder();
    }

    @Override
    @NotNull
    public PersistentOrderedSetBuilder orderedBuilder() {
        return new OrderedSetBuilderImpl(this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Set) {
            // Sizes must match first. A set of this class or its builder is compared node by node
            // on the maps, and any other Set falls back to the inherited comparison.
            return size() == ((Set) other).size() && (other instanceof PersistentOrderedSet3 ? this.hashMap.getNode$kotlinx_collections_immutable().equalsWith$kotlinx_collections_immutable(((PersistentOrderedSet3) other).hashMap.getNode$kotlinx_collections_immutable(), new EqualityComparator2(5)) : other instanceof OrderedSetBuilderImpl ? this.hashMap.getNode$kotlinx_collections_immutable().equalsWith$kotlinx_collections_immutable(((OrderedSetBuilderImpl) other).getHashMapBuilder$kotlinx_collections_immutable().getNode$kotlinx_collections_immutable(), new EqualityComparator2(6)) : super.equals(other));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
