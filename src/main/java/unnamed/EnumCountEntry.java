/*
 * Multiset entry that looks up its element and count by index in the iterator's enum multiset.
 * Each call reads the arrays again, so it sees later count changes.
 */
package unnamed;

public final class EnumCountEntry extends CountedEntry {
    public final EnumCountIterator iterator;
    public final int index;

    public EnumCountEntry(EnumCountIterator enumCountIterator, int i) {
        super(0);
        this.iterator = enumCountIterator;
        this.index = i;
    }

    @Override
    public int getCount() {
        return this.iterator.multiset.counts[this.index];
    }

    @Override
    public Enum<?> getElement() {
        return this.iterator.multiset.enumConstants[this.index];
    }
}
