package unnamed;

import java.util.List;

/**
 * Narrows subList's return type so sublists keep this interface.
 */
public interface NestedList extends List, ElementCollection, ContextInfoSource {
    NestedList subList(int fromIndex, int toIndex);
}
