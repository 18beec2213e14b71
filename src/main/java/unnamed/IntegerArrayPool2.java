/*
 * Array adapter for int[]: allocates arrays, reads their length, reports 4 bytes per element and
 * the tag IntegerArrayPool.
 */
package unnamed;

public final class IntegerArrayPool2 implements PrimitiveArrayAdapter {
    @Override
    public int[] newArray(final int n) {
        return new int[n];
    }

    public int getArrayLength(final int[] array) {
        return array.length;
    }

    @Override
    public int getArrayLength(final Object o) {
        // Throws ClassCastException for anything but an int[].
        return this.getArrayLength((int[])o);
    }

    @Override
    public int getElementSizeInBytes() {
        return 4;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
