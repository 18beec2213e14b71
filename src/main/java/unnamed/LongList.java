/*
 * List of primitive longs whose mutability can be checked and switched off.
 */
package unnamed;

public interface LongList extends MutableList {

    void addLong(final long n);

    @Override
    default MutableList mutableCopyWithCapacity(final int n) {
        // Works only when this object is a LongListImpl; any other implementation throws
        // ClassCastException here unless it overrides this method.
        return ((LongListImpl) this).mutableCopyWithCapacity_2(n);
    }

    long getLong(final int n);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    LongList mutableCopyWithCapacity_2(final int n);

    long setLong(final int n, final long n2);
}
