/*
 * Forwards list operations to a wrapped ArrayList, but add(int, Object) and set report a null
 * element through Logger4 instead of storing it. AbstractList routes add(Object) and addAll
 * through add(int, Object), so those get the null check too. Reads, removals and bulk remove or
 * retain go directly to the delegate.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * A non-null {@code List} which delegates read/write operations to another.
 * 
 */
public class NonNullList extends AbstractList implements RandomAccess {
    /**
     * Shared with the constructor's caller, so changes made directly to that ArrayList show up
     * here and skip the null check.
     */
    public final ArrayList delegate;

    /**
     * A rejected null is not inserted, so size stays unchanged.
     */
    public void add(int location, Object object) {
        if (object != null)
            delegate.add(location, object);
        else
            Logger4.reportError("Element must be non-null");
    }

    public void clear() {
        delegate.clear();
    }

    public boolean contains(Object object) {
        return delegate.contains(object);
    }

    /**
     * Delegates to ArrayList's list equality, so any List with the same elements in the same order
     * compares equal.
     */
    public boolean equals(Object object) {
        return delegate.equals(object);
    }

    public Object get(int location) {
        return delegate.get(location);
    }

    public int hashCode() {
        return delegate.hashCode();
    }

    public int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    public int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    public Object remove(int location) {
        return delegate.remove(location);
    }

    public boolean remove(Object object) {
        return delegate.remove(object);
    }

    public boolean removeAll(Collection collection) {
        return delegate.removeAll(collection);
    }

    public boolean retainAll(Collection collection) {
        return delegate.retainAll(collection);
    }

    public Object set(int location, Object object) {
        if (object != null)
            return delegate.set(location, object);
        else
            Logger4.reportError("Element must be non-null");
        // Reached only for a null object: the slot keeps its old value, yet null is returned
        // instead of that value.
        return null;
    }

    public int size() {
        return delegate.size();
    }

    public Object[] toArray() {
        return delegate.toArray();
    }

    public Object[] toArray(Object[] array) {
        return delegate.toArray(array);
    }

	public NonNullList(ArrayList<Object> delegate) {
		super();
		// A null delegate throws NullPointerException before the field is assigned.
		Objects.requireNonNull(delegate);
		this.delegate = delegate;
	}

}
