/*
 * Steps through a byte array in order; reading past the end logs the error and yields 0 instead of
 * throwing.
 */
package unnamed;

public final class ByteArrayIterator3 extends ByteIterator {

    public final byte[] bytes;
    public int index;

    public ByteArrayIterator3(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean hasNext() {
        return index < bytes.length;
    }

    @Override
    public byte nextByte() {
        try {
            return bytes[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment from the failed read so index stays at the array length and
            // hasNext keeps returning false.
            index--;
            ErrorLogger2.log(e.getMessage());
            return 0;
        }
    }
}
