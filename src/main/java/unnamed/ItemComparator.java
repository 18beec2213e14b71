/*
 * Stateless singleton Comparator that casts both arguments to ListItem and leaves the ordering to
 * ListItem.compare.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
   public static final ItemComparator INSTANCE = new ItemComparator();

   @Override
   public final int compare(Object a, Object b) {
      ListItem second = (ListItem) b;
      return ListItem.compare((ListItem) a, second);
   }
}
