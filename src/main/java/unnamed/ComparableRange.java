/*
 * Closed range over Comparable bounds that also exposes its own lessThanOrEquals comparison
 * between two values.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

public interface ComparableRange extends ClosedRange {
   @Override
   boolean contains(Comparable<Object> var1);

   @Override
   Comparable getEndInclusive();

   @Override
   Comparable getStart();

   @Override
   boolean isEmpty();

   boolean lessThanOrEquals(Comparable<Object> var1, Comparable<Object> var2);
}
