package unnamed;

import java.util.Iterator;

/** Iterator for instances of [Byte]. */
public interface ByteIterator4 extends Iterator {

  /** Returns next value in the sequence without boxing. */
  byte nextByte();
}
