/*
 * Makes list iterators read-only: add and set are final and always throw
 * UnsupportedOperationException, so subclasses cannot re-enable them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ListIteratorBase implements ListIterator {

  @Deprecated
  @Override
  public final void add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(Object o) {
    throw new UnsupportedOperationException();
  }

}
