/*
 * Wraps an int key event kind in a boxed value class: 0 is unknown, 1 is key up and 2 is key down.
 * The static _impl helpers work on the raw int, and the instance equals, hashCode and toString
 * delegate to them with the stored value.
 */
package unnamed;

public final class KeyEventType {
	public static final KeyEventTypeCompanion Companion;
	public static final int UNKNOWN;
	public static final int KEY_UP;
	public static final int KEY_DOWN;
	public final int value;

	static {
		KeyEventTypeCompanion companion = new KeyEventTypeCompanion(null);
		Companion = companion;
		UNKNOWN = constructor_impl(0);
		KEY_UP = constructor_impl(1);
		KEY_DOWN = constructor_impl(2);
	}

	public KeyEventType(int value) {
		this.value = value;
	}

	public static final KeyEventType box_impl(int value) {
		return new KeyEventType(value);
	}

	public static int constructor_impl(int value) {
		return value;
	}

	/**
	 * Only another KeyEventType holding the same int is equal, so a plain Integer with that value
	 * is not.
	 */
	public static boolean equals_impl(int value, Object obj) {
		if (!(obj instanceof KeyEventType)) {
			return false;
		}
		return value == ((KeyEventType) obj).unbox_impl();
	}

	public static final boolean equals_impl0(int value, int other) {
		return value == other;
	}

	public static int hashCode_impl(int value) {
		return Integer.hashCode(value);
	}

	public static String toString_impl(int value) {
		// Any value other than the three constants prints as "Invalid", for example 5.
		return equals_impl0(value, KEY_UP) ? "KeyUp" : equals_impl0(value, KEY_DOWN) ? "KeyDown" : equals_impl0(value, UNKNOWN) ? "Unknown" : "Invalid";
	}

	@Override
	public boolean equals(Object obj) {
		return equals_impl(this.value, obj);
	}

	@Override
	public int hashCode() {
		return hashCode_impl(this.value);
	}

	@Override
	public String toString() {
		return toString_impl(this.value);
	}

	public final int unbox_impl() {
		return this.value;
	}
}
