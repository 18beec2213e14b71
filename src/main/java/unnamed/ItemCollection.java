package unnamed;

import java.util.Collection;

/**
 * Collection of items that also supplies context info.
 */
public interface ItemCollection extends Collection<CollectionItem>, ContextInfoSource {
    /**
     * Positional access.
     */
    CollectionItem get(int i);
}
