/*
 * Declares list operations on a message field found at a long offset: freeze, merge and get a
 * mutable list.
 */
package unnamed;

import java.util.List;

public interface ListFieldAccessor {
  void makeImmutableListAt(Object message, long offset);

  <L> void mergeListsAt(Object target, Object source, long offset);

  <L> List<L> mutableListAt(Object message, long offset);
}
