/*
 * Mutable map that can fix its current contents into a PersistentMap through build.
 */
package unnamed;

import java.util.Map;

public interface PersistentMapBuilder extends Map, MutableMapMarker {
    PersistentMap build();
}
