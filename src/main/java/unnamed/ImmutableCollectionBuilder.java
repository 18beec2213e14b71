/*
 * Interface for a list-like collection in which every edit returns an ImmutableCollectionBuilder:
 * insertion at an index or at the end, bulk add, removal by value, by predicate or by index,
 * retain, set and clear. The inherited ImmutableCollection operations are redeclared next to the
 * list-specific ones, and builder and toBuilder return builder objects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

public interface ImmutableCollectionBuilder extends ReadOnlyList, ImmutableCollection {

    /**
     * The index-taking variants (addAt, addAllAt, removeAt, setAt) are the list-specific additions
     * to the collection-level operations.
     */
    ImmutableCollectionBuilder addAt(int i, Object obj);

    ImmutableCollectionBuilder addElement(Object obj);

    @Override
    ImmutableCollection addToCollection(Object obj);

    ImmutableCollectionBuilder addAllAt(int i, Collection<Object> collection);

    ImmutableCollectionBuilder addAllElements(Collection<Object> collection);

    @Override
    ImmutableCollection addAllToCollection(Collection collection);

    @Override
    CollectionBuilder builder();

    PersistentListBuilder toBuilder();

    ImmutableCollectionBuilder clearElements();

    @Override
    ImmutableCollection clearCollection();

    ImmutableCollectionBuilder removeElement(Object obj);

    @Override
    ImmutableCollection removeFromCollection(Object obj);

    ImmutableCollectionBuilder removeAllElements(Collection<Object> collection);

    ImmutableCollectionBuilder removeAllMatching(Function1 function1);

    @Override
    ImmutableCollection removeAllFromCollection(Collection collection);

    @Override
    ImmutableCollection removeAll(Function1 function1);

    ImmutableCollectionBuilder removeAt(int i);

    ImmutableCollectionBuilder retainAllElements(Collection<Object> collection);

    @Override
    ImmutableCollection retainAllInCollection(Collection collection);

    ImmutableCollectionBuilder setAt(int i, Object obj);
}
