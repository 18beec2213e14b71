package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Set;

/**
 * A Set that also takes on the f58 and KMappedMarker contracts.
 */
public interface MutableSetCompat extends Set, f58, KMappedMarker {
}
