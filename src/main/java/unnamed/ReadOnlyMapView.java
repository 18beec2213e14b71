/*
 * Map carrying Kotlin's mapped-collection marker and exposing typed entries, keys and values
 * views.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface ReadOnlyMapView extends Map, KMappedMarker {
    ReadWriteSet getEntries();

    ReadWriteSet getKeys();

    ReadOnlyCollection getValues();
}
