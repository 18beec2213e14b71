/*
 * Fixed-size list view over a double array. Size, get and the search methods read the array
 * directly, and the Object overloads accept only Double before they delegate to the primitive
 * searches.
 */
package unnamed;

import java.util.RandomAccess;

public final class DoubleArrayList extends IndexedList implements RandomAccess {

  public final double[] values;

  public DoubleArrayList(double[] values) {
    super(0);
    this.values = values;
  }

  @Override
  public int getSize() {
    return values.length;
  }

  @Override
  public Double get(int index) {
    // The element is autoboxed, and an index outside 0 to length-1 throws
    // ArrayIndexOutOfBoundsException.
    return values[index];
  }

  public int indexOf(double target) {
    double[] array = values;
    int length_ = array.length;
    for (int i = 0; i < length_; i++) {
      // Comparing raw bits lets NaN match NaN and keeps 0.0 and -0.0 apart, unlike ==. For {1.0,
      // NaN}, indexOf(NaN) returns 1, and for {0.0}, indexOf(-0.0) returns -1.
      if (Double.doubleToLongBits(array[i]) == Double.doubleToLongBits(target)) {
        return i;
      }
    }
    return -1;
  }

  public int lastIndexOf(double target) {
    double[] array = values;
    // The scan starts at the end so the highest matching index wins. An empty array starts at -1,
    // so the method returns -1 at once.
    int i = array.length - 1;
    while (i >= 0) {
      if (Double.doubleToLongBits(array[i]) == Double.doubleToLongBits(target)) {
        return i;
      }
      i--;
    }
    return -1;
  }

  public boolean contains(double target) {
    double[] array = values;
    for (double value : array) {
      if (Double.doubleToLongBits(value) == Double.doubleToLongBits(target)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return values.length == 0;
  }

  @Override
  public int indexOf(Object target) {
    // Other Number types are rejected: Integer 1 returns -1 even when the array holds 1.0.
    if (!(target instanceof Double)) {
      return -1;
    }
    return indexOf(((Number) target).doubleValue());
  }

  @Override
  public int lastIndexOf(Object target) {
    if (!(target instanceof Double)) {
      return -1;
    }
    return lastIndexOf(((Number) target).doubleValue());
  }

  @Override
  public boolean contains(Object target) {
    if (!(target instanceof Double)) {
      return false;
    }
    return contains(((Number) target).doubleValue());
  }
}
