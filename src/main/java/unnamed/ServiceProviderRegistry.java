/*
 * Loads every PlayerFactory through ServiceLoader once, in the static initializer, and keeps the
 * non-null ones in a TreeSet shared by all callers. getFirst and getTypeOf both read that set.
 * getFirst throws NoSuchElementException when no provider was found.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeSet;

import kotlin.sequences.SequencesKt;

/**
 * Registry for [PlayerFactory] service providers
 */
public final class ServiceProviderRegistry {
    public static final ServiceProviderRegistry INSTANCE = new ServiceProviderRegistry();
    public static final Comparator<PlayerFactory> PRIORITY_ORDER;
    public static final TreeSet<PlayerFactory> providers;
    
    static {
        // Kotlin compareValues orders a null sort key before any non-null one.
        Comparator<PlayerFactory> sortKeyOrder = (first, second) ->
                ComparisonsKt.compareValues(ProviderSortKeys.sortKey(first), ProviderSortKeys.sortKey(second));
        // Ties on the sort key are broken by priority.
        PRIORITY_ORDER = (first, second) -> {
            int compare = sortKeyOrder.compare(first, second);
            if (compare != 0) {
                return compare;
            }
            // For example, equal sort keys with priorities 1 and 5 give a negative result, so the
            // priority-1 factory comes first.
            return ComparisonsKt.compareValues(first.getPriority(), second.getPriority());
        };
        // INSTANCE is assigned at its declaration, before this block runs, so it is non-null here.
        providers = ServiceProviderRegistry.INSTANCE.queryProviders$nas_video_release();
    }
    
    /**
     * Returns the set of [PlayerFactory] service providers.
     */
    public final Set<PlayerFactory> getProviders() {
        return providers;
    }
    
    /**
     * Always returns the first element from a [getProviders].
     */
    public final PlayerFactory getFirst() {
        return providers.first();
    }
    
    /**
     * Returns [T] type [PlayerFactory] service provider from a [getProviders]
     */
    @SuppressWarnings("unchecked")
    public final <T extends PlayerFactory> T getTypeOf(Class<? extends T> $this$typeOf) {
        // Returns the first provider in set order that is an instance of the class, or null if
        // none is.
        return (T) CollectionsKt.firstOrNull(CollectionsKt.filterIsInstance(getProviders(), $this$typeOf));
    }
    
    public final TreeSet<PlayerFactory> queryProviders$nas_video_release() {
        ServiceLoader<PlayerFactory> loader = ServiceLoader.load(PlayerFactory.class);
        // Nulls from the iterator are dropped, and the TreeSet also drops any element that
        // compares equal to one already added.
        return SequencesKt.toCollection(SequencesKt.filterNotNull(SequencesKt.asSequence(new IteratorWrapper(Objects.requireNonNull(loader.iterator())))),
                new TreeSet<>());
    }
}
