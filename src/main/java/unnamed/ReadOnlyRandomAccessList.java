/*
 * Wraps a List as AbstractImmutableList, marked RandomAccess for indexed access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ReadOnlyRandomAccessList extends AbstractImmutableList implements RandomAccess {
    public ReadOnlyRandomAccessList(List list) {
        super(list);
    }
}
