/*
 * Kotlin-mapped collection of CollectionItem values that also supports lookup by index.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

public interface ItemCollection extends Collection<CollectionItem>, KMappedMarker {
    CollectionItem get(int i);
}
