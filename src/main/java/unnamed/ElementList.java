package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

/**
 * A raw List that also acts as a KMappedMarker.
 */
public interface ElementList extends List, KMappedMarker {
}
