/*
 * Holds a map of entries and a list of items; EMPTY pairs the empty collections from Collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Snapshot {
   public static final Snapshot EMPTY = new Snapshot(Collections.emptyMap(), Collections.emptyList());
   public final Map entries;
   public final List items;

   public Snapshot(Map entries, List items) {
      this.entries = entries;
      this.items = items;
   }
}
