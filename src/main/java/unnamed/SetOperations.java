package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class SetOperations {
    // elements in exactly one of the two sets
    public static final <T> Set<T> diff(Set<? extends T> set, Set<? extends T> set2) {
        // Null sets fail with NullPointerException.
        set.getClass();
        set2.getClass();
        return CollectionsKt.subtract(CollectionsKt.union(set2, set), CollectionsKt.intersect(set2, set));
    }
}
