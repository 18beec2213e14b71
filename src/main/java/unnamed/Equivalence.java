package unnamed;

public interface Equivalence {
  /**
   * Returns {@code true} if {@code a} and {@code b} are considered equivalent.
   *
   */
  boolean equals(Object a, Object b);

  /**
   * Returns a hash code for {@code t}.
   */
  int hashCode(Object t);
}
