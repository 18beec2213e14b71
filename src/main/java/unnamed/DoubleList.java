/*
 * A mutable list of double values with primitive accessors. The generic mutableCopyWithCapacity
 * delegates to the double-typed copy, so callers receive a DoubleList from either method.
 */
package unnamed;

/**
 * An extension of MutableList containing Double elements.
 */
public interface DoubleList extends MutableList {
  public void addDouble(double value);
  public double getDouble(int index);
  public DoubleList mutableCopyWithCapacityDouble(int capacity);
  @Override public boolean isModifiable();
  @Override public void    makeImmutable();
  public double setDouble(int index, double value);
  @Override public default MutableList mutableCopyWithCapacity(int capacity) {
    return mutableCopyWithCapacityDouble(capacity);
  }
}
