/*
 * Orders byte strings lexicographically by unsigned byte value, and a string that is a prefix of a
 * longer one sorts first.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator<ByteString> {
    @Override // java.util.Comparator
    public int compare(ByteString bl, ByteString bl2) {
        ByteIterator4 iterator = bl.iterator();
        ByteIterator4 otherIterator = bl2.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            // toInt yields the unsigned value, so byte 0x80 (128) sorts after 0x7F (127) rather
            // than before it.
            int compareTo = Integer.valueOf(ByteString.toInt(iterator.nextByte())).compareTo(Integer.valueOf(ByteString.toInt(otherIterator.nextByte())));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // All shared bytes are equal, so length decides: [1,2] comes before [1,2,3], and equal
        // lengths give 0.
        return Integer.valueOf(bl.size()).compareTo(Integer.valueOf(bl2.size()));
    }
}
