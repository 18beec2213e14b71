/*
 * Kotlin-mapped Map whose entries, keys and values come back as custom collection types.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface ExtendedMap extends Map, KMappedMarker {
   MutableSetCompat getEntries();

   MutableSetCompat getKeys();

   f58 getValues();
}
