package unnamed;

/** Base implementation of equals, hashCode and toString for {@link CountedEntry}. */
public abstract class AbstractMultisetEntry implements CountedEntry {
    public AbstractMultisetEntry() {}

    @Override
    public boolean equals(Object object) {
        // Any CountedEntry with an equal count and element is equal, across implementations.
        if (object instanceof CountedEntry) {
            CountedEntry that = (CountedEntry) object;
            return this.getCount() == that.getCount()
                    && ObjectsUtil.equal(this.getElement(), that.getElement());
        }
        return false;
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract Object getElement();

    /**
     * An implementation of {@link CountedEntry#hashCode}.
     */
    @Override
    public int hashCode() {
        Object e = getElement();
        // This is the element hash (0 for null) XOR the count. For example, hash 5 with count 3
        // gives 6.
        return ((e == null) ? 0 : e.hashCode()) ^ getCount();
    }

    /**
     * Returns a string representation of this multiset entry. The string representation consists of
     * the associated element if the associated count is one, and otherwise the associated element
     * followed by the characters " x " (space, x and space) followed by the count. Elements and
     * counts are converted to strings as by {@code String.valueOf}.
     */
    @Override
    public String toString() {
        String text = String.valueOf(getElement());
        int n = getCount();
        return (n == 1) ? text : (text + " x " + n);
    }

    /**
     * The int argument is ignored.
     */
    public AbstractMultisetEntry(int i) {}
}
