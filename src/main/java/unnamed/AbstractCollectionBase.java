/*
 * Empty abstract base tying Collection to Kotlin's mapped-collection marker interface.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;

public abstract class AbstractCollectionBase implements Collection, KMappedMarker {
}
