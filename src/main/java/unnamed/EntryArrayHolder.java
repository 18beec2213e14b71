/*
 * Wraps an Entry array to satisfy EntryArray; getEntries returns the stored reference itself.
 */
package unnamed;

public final class EntryArrayHolder implements EntryArray {
    public final Entry[] entries;

    public EntryArrayHolder(Entry[] entries) {
        this.entries = entries;
    }

    public Entry[] getEntries() {
        return entries;
    }
}
