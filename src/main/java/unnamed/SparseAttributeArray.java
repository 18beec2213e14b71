/*
 * Map from small int keys to CustomAttribute values. The values array is indexed directly by key,
 * so keys must lie between 0 and 100. The keys array keeps the present keys sorted for positional
 * access through keyAt and valueAt. Empty key slots hold 999, which sorts after every valid key.
 */
package unnamed;

import androidx.constraintlayout.core.motion.CustomAttribute;

import java.util.Arrays;

public class SparseAttributeArray {
    public final int[] keys = new int[101];
    public final CustomAttribute[] values = new CustomAttribute[101];
    public int size;

    public SparseAttributeArray() {
        clear();
    }

    /**
     * An existing key is removed first so it is not listed twice, and the sort moves the new key
     * ahead of the 999 fillers. For example, append 5 then 2 gives keys [2, 5, 999, ...], and
     * valueAt(0) returns values[2].
     */
    public void append(int i, CustomAttribute customAttribute) {
        if (values[i] != null) {
            remove(i);
        }
        values[i] = customAttribute;
        int[] keyArray = keys;
        int i2 = size;
        keyArray[i2] = i;
        size = i2 + 1;
        Arrays.sort(keyArray);
    }

    public void clear() {
        Arrays.fill(keys, 999);
        Arrays.fill(values, null);
        size = 0;
    }

    public void dump() {
        System.out.println("V: " + Arrays.toString(Arrays.copyOf(keys, size)));
        System.out.print("K: [");
        for (int i = 0; i < size; i++) {
            System.out.print((i == 0 ? "" : ", ") + valueAt(i));
        }
        System.out.println("]");
    }

    public int keyAt(int i) {
        return keys[i];
    }

    /**
     * Compacts keys by copying each slot from a read index that skips past the matched key. For
     * example, removing 2 from [2, 5, 999] leaves [5, 999, 999] with size 1.
     */
    public void remove(int i) {
        values[i] = null;
        int i2 = 0;
        int i3 = 0;
        while (true) {
            int i4 = size;
            if (i2 >= i4) {
                size = i4 - 1;
                return;
            }
            int[] keyArray = keys;
            if (i == keyArray[i2]) {
                keyArray[i2] = 999;
                i3++;
            }
            if (i2 != i3) {
                keyArray[i2] = keyArray[i3];
            }
            i3++;
            i2++;
        }
    }

    public int size() {
        return size;
    }

    public CustomAttribute valueAt(int i) {
        return values[keys[i]];
    }
}
