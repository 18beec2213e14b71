package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, ContextInfoSource {
   /**
    * Keys, entries and values are returned as wrapper types instead of the plain Map views.
    */
   MutableSetCompat getEntries();

   MutableSetCompat getKeys();

   f58 getValues();
}
