package unnamed;

/**
 * A range of {@code Comparable} values with an exclusive end.
 */
public interface Range2 {

  /** The start value of this range. */
  Comparable<Object> getStart();

  /** The exclusive end value of this range. */
  Comparable<Object> getEndExclusive();

  /** Returns whether this range is empty. */
  boolean isEmpty();

  /** Returns whether the given value is contained in this range. */
  boolean contains(Comparable<Object> value);
}
