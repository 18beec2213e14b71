/*
 * Array adapter for byte arrays that creates arrays of the asked length, reports their length, one
 * byte per element and the tag "ByteArrayPool".
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPool {
    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    public int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    /**
     * The Object overload casts to byte[], so any other array type throws ClassCastException.
     */
    @Override
    public int getArrayLength(Object array) {
        return getArrayLength((byte[]) array);
    }
}
