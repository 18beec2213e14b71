package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker interface; it adds no members beyond those of KMappedMarker.
 */
public interface GeoHashCodec extends KMappedMarker {
}
