package unnamed;

import java.util.Arrays;

/**
 * ArrayPoolAdapter for int[]: it allocates, zero-fills and measures arrays for a generic pool. It
 * reports 4 bytes per element, the size of a Java int, so that pool sizes in bytes can be worked
 * out. The Object overloads cast to int[], so passing any other array type throws a
 * ClassCastException.
 */
public final class IntegerArrayPool implements ArrayPoolAdapter {

    @Override // unnamed.ArrayPoolAdapter
    public int[] newArray(int i) {
        return new int[i];
    }

    public void resetArray(int[] iArr) {
        // Clears a returned array so its next user sees only zeros.
        Arrays.fill(iArr, 0);
    }

    public int getArrayLength(int[] iArr) {
        return iArr.length;
    }

    @Override // unnamed.ArrayPoolAdapter
    public int getArrayLength(Object obj) {
        return getArrayLength((int[]) obj);
    }

    @Override // unnamed.ArrayPoolAdapter
    public int getElementSizeInBytes() {
        return 4;
    }

    @Override // unnamed.ArrayPoolAdapter
    public String getTag() {
        return "IntegerArrayPool";
    }

    @Override // unnamed.ArrayPoolAdapter
    public void resetArray(Object obj) {
        resetArray((int[]) obj);
    }
}
