package unnamed;

import java.util.ListIterator;
import com.google.common.collect.UnmodifiableIterator;

/**
 * A {@link ListIterator} with unmodifiable behavior; attempts to modify
 * it result in {@link UnsupportedOperationException} instances being thrown.
 */
public abstract class UnmodifiableListIterator extends UnmodifiableIterator
        implements ListIterator {

    /**
     * Guaranteed to throw an exception and leave the underlying data unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Deprecated
    @Override
    public final void add(Object e) {
        // Always throws, so elements can never be added through this iterator.
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the underlying data unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Deprecated
    @Override
    public final void set(Object e) {
        // Always throws, so elements can never be replaced through this iterator.
        throw new UnsupportedOperationException();
    }
}
