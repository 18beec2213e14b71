/*
 * Orders TypedIndex values in ascending order of their target's sortKey through a shared instance;
 * any other type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
  public static final SortKeyComparator INSTANCE = new SortKeyComparator();

  @Override
  public final int compare(final Object a, final Object b) {
    TypedIndex second = (TypedIndex) b;
    return Integer.compare(((TypedIndex) a).target.sortKey, second.target.sortKey);
  }
}
