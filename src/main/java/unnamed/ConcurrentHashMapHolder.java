/*
 * Its only code is a deprecated no-argument constructor that builds a ConcurrentHashMap instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentHashMapHolder {
   @Deprecated
   public ConcurrentHashMapHolder() {
      new ConcurrentHashMap<>();
   }
}
