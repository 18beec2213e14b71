/*
 * The cursor sits between elements: next reads at index and then advances, while previous steps
 * back and then reads. Subclasses therefore supply only get.
 */
package unnamed;

/**
 * List iterator over the positions 0 to size, reading elements through {@link #get(int)}.
 */
public abstract class BoundedListIterator2 extends ReadOnlyListIterator {

  public final int size;
  public int index;

  public BoundedListIterator2(int size, int index) {
    Preconditions4.checkPositionIndex(index, size);
    this.size = size;
    this.index = index;
  }

  public abstract Object get(int index);

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final Object next() {
    if (hasNext()) {
      // Post-increment: with index 2 this reads get(2) and leaves index at 3.
      return get(index++);
    }
    ErrorLogger2.throwNoSuchElement();
    return null;
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final Object previous() {
    if (hasPrevious()) {
      // Pre-decrement: from index 3 this reads get(2), the same element that next just returned.
      return get(--index);
    }
    ErrorLogger2.throwNoSuchElement();
    return null;
  }

  @Override
  public final int previousIndex() {
    return index - 1;
  }
}
