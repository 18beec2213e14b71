package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Set;

/**
 * A Set that also carries ReadOnlyMarker and KMappedMarker and adds no members.
 */
public interface ReadWriteSet extends Set, ReadOnlyMarker, KMappedMarker {
}
