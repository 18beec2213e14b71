/*
 * List type that is also an ElementCollection and narrows subList so that it returns another
 * NestedList.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

public interface NestedList extends List, ElementCollection, KMappedMarker {
    NestedList subList(int fromIndex, int toIndex);
}
