/*
 * Wraps a string list iterator so callers can move both ways and read indexes but cannot change
 * the list: remove, set and add throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {

	/**
	 * No constructor sets this; it must be assigned before any call, or each forwarded call throws
	 * NullPointerException.
	 */
	public ListIterator<String> delegate;

	@Override
	public boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public String next() {
		return delegate.next();
	}

	@Override
	public boolean hasPrevious() {
		return delegate.hasPrevious();
	}

	@Override
	public String previous() {
		return delegate.previous();
	}

	@Override
	public int nextIndex() {
		return delegate.nextIndex();
	}

	@Override
	public int previousIndex() {
		return delegate.previousIndex();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void set(String s) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void add(String s) {
		throw new UnsupportedOperationException();
	}

}
