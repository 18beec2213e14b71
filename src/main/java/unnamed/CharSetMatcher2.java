/*
 * Matches a char when the bit at its code is set in the BitSet. setBits ORs the whole set into a
 * caller's BitSet so several matchers can be merged.
 */
package unnamed;

import java.util.BitSet;

public final class CharSetMatcher2 extends NamedValue2 {
    public final BitSet charSet;

    public CharSetMatcher2(BitSet bitSet, String str) {
        super(str);
        // Trims oversized sets by cloning them
        this.charSet = bitSet.length() + 64 < bitSet.size() ? (BitSet) bitSet.clone() : bitSet;
    }

    @Override // unnamed.NamedValue2
    public final void setBits(BitSet bitSet) {
        bitSet.or(this.charSet);
    }

    @Override // unnamed.NamedValue2
    public boolean matches(char c) {
        // The char code is the bit index, so 'A' checks bit 65.
        return this.charSet.get(c);
    }
}
