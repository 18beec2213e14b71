package unnamed;

import java.util.Set;

/**
 * A Set that also carries ReadOnlyMarker and ContextInfoSource and adds no members.
 */
public interface ReadWriteSet extends Set, ReadOnlyMarker, ContextInfoSource {
}
