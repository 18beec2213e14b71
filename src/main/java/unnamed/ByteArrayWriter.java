package unnamed;

/**
 * Abstract class that writes a range of a byte array.
 */
public abstract class ByteArrayWriter {
  /**
   * Writes len bytes of b starting at offset.
   */
  public abstract void write(byte[] b, int offset, int len);
}
