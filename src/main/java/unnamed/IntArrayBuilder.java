/*
 * Growable int array that appends values with add and turns the first size values into a zzhbf
 * with build.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbf;

import java.util.Arrays;

public final class IntArrayBuilder {
  public int[] elements;
  public int size;

  public final IntArrayBuilder add(int element) {
    int newSize = size + 1;
    int[] array = elements;
    int capacity = array.length;

    if (newSize > capacity) {
      // Grows by half plus one, e.g. capacity 4 becomes 7 and 0 becomes 1, which always covers
      // newSize unless the int sum overflows.
      int newCapacity = capacity + (capacity >> 1) + 1;
      if (newCapacity < newSize) {
        int highestOneBit = Integer.highestOneBit(size);
        newCapacity = highestOneBit + highestOneBit;
      }

      // Doubling the highest bit can also overflow to negative, so the result is clamped to
      // Integer.MAX_VALUE.
      if (newCapacity < 0) {
        newCapacity = Integer.MAX_VALUE;
      }
      array = Arrays.copyOf(array, newCapacity);

      elements = array;
    }

    array[size] = element;
    size = size + 1;
    return this;
  }

  public final zzhbf build() {
    zzhbf result;
    int enabledRulesSize = size;
    // An empty builder yields zzhbf.zzj() instead of wrapping the array.
    if (enabledRulesSize == 0) {
      result = zzhbf.zzj();
    } else {
      result = new zzhbf(elements, 0, enabledRulesSize, null);
    }
    return result;
  }
}
