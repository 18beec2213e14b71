/*
 * Adapts a legacy Enumeration to an Iterator by wrapping it in an EnumerationIteratorImpl.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

public class EnumerationIterators extends CollectionHelper {
   public static final <T> Iterator<T> iterator(final Enumeration<T> enumeration) {
      return new EnumerationIteratorImpl(enumeration);
   }
}
