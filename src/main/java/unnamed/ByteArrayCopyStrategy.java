/*
 * Declares one method that yields a byte array from an offset and a count within a buffer.
 */
package unnamed;

public interface ByteArrayCopyStrategy {
    byte[] copyFrom(byte[] buffer, int offset, int byteCount);
}
