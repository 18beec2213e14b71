/*
 * Tests whether a char belongs to a fixed set. Char 0 is answered by a flag; any other char is
 * first screened by a 64-bit mask, then looked up in an open-addressed hash table with linear
 * probing. addToBitSet exports the same members into a BitSet.
 */
package unnamed;

import java.util.BitSet;

public final class CharSetMatcher extends NamedValue2 {
    public final char[] chars;
    public final long bitMask;
    public final boolean containsNull;

    public CharSetMatcher(char[] chars, long
            bitMask, boolean containsNull, String buf) {
        super(buf);
        this.chars = chars;
        this.bitMask = bitMask;
        this.containsNull = containsNull;
    }

    @Override
    final
    public void addToBitSet(BitSet bitSet) {
        if (this.containsNull)

            bitSet.set(0);
        for (char ch : this.chars) {
            if (ch != 0)

                bitSet.set(ch);
        }
    }

    @Override
    public boolean matches(char ch) {
        if (ch == 0)

            return this.containsNull;
        // A long shift uses only the low 6 bits of ch, so ch and ch + 64 share a mask bit; a set
        // bit means only "possibly present" and the table decides.
        if (1L == (this.bitMask >> ch & 1L)) {
            // Linear probing through the open-addressed hash table
            char[] table = this.chars;
            // Using length - 1 as a wrap mask requires the table length to be a power of two.
            int mask = table.length - 1;
            int startIndex = Integer.rotateLeft(-862048943 * ch, 15) * 461845907 & mask;
            int index;
            index = startIndex;
            do {

                char candidate = table[index];
                // An empty slot is stored as 0 and ends the probe, which is why char 0 cannot live
                // in the table and is answered by containsNull.
                if (candidate == 0)
                    return false;

                if (candidate == ch)
                    return true;

                index = (index + 1) & mask;

            } while (index != startIndex);
        }
        return false;
    }
}
