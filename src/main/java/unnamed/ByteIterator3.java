/*
 * An Iterator whose elements can also be read as primitive bytes through nextByte.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator3 extends Iterator {
    byte nextByte();
}
