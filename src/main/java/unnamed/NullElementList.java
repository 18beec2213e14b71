/*
 * Shared empty list: getSize is 0 and get returns null for any index without a bounds check.
 */
package unnamed;

import java.util.Iterator;

public final class NullElementList extends AbstractList2 {
	public static final NullElementList INSTANCE = new NullElementList(null);

	@Override
	public Void get(int index) {
		return null;
	}

	/**
	 * Casting to Void lets only null through; a non-null element throws ClassCastException before
	 * the Void overload is reached.
	 */
	@Override
	public void set(int index, Object element) {
		set(index, (Void) element);
	}

	@Override
	public int getSize() {
		return 0;
	}

	@Override
	public Iterator iterator() {
		return new NullElementIterator();
	}

	// This list holds no elements, so nothing can be replaced
	public void set(int index, Void element) {
		throw new IllegalStateException();
	}

	public NullElementList(ConstructorMarker marker) {
		super(marker);
	}
}
