/*
 * Operations on list fields addressed by an object and offset: make immutable, merge from a second
 * object, fetch as mutable.
 */
package unnamed;

import java.util.List;

public abstract interface ListFieldAccessor2 {
    public abstract void makeImmutableListAt(Object obj, long offset);

    public abstract <L> void mergeListsAt(Object msg, Object msg2, long offset);

    public abstract <L> List<L> mutableListAt(Object message, long fieldOffset);
}
