/*
 * Returns a set of int arrays created by IntArraySets.create.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySets {
  public static Set<int[]> empty() {
    return IntArraySets.create();
  }
}
