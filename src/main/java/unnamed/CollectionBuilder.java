/*
 * Collection that is also a CollectionMarker and can produce a BuiltCollection.
 */
package unnamed;

import java.util.Collection;

public interface CollectionBuilder extends Collection, CollectionMarker {
    BuiltCollection build();
}
