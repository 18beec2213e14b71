package unnamed;

/**
 * A set of options for determining the interior of a path.
 */
public final class FillRule {
	/**
	 * This property is used to determine the winding number of the point relative to the set of all
	 * contours. The point is considered to be on the interior of the set of contours if the
	 * winding number is non-zero.
	 */
	public static final int NonZero = constructor_impl(0);
	/**
	 * The point is considered to be on the interior of the set of contours if the winding number
	 * is odd.
	 */
	public static final int EvenOdd = constructor_impl(1);

	public static final FillRuleProvider Companion = new FillRuleProvider(null);

	public FillRule(int value) {
		this.value = value;
	}

	/**
	 * The rule is just its int, so NonZero is 0 and EvenOdd is 1.
	 */
	public static int constructor_impl(int i) {
		return i;
	}

	/**
	 * Matches only another FillRule wrapping the same int; a bare Integer with that value does
	 * not.
	 */
	public static boolean equals_impl(int i, Object obj) {
		return (obj instanceof FillRule) && i == ((FillRule) obj).unbox_impl();
	}

	public static final boolean equals_impl0(int i, int i2) {
		return i == i2;
	}

	public static int hashCode_impl(int i) {
		return Integer.hashCode(i);
	}

	public static String toString_impl(int i) {
		// Values other than 0 and 1 print as Unknown instead of failing.
		return equals_impl0(i, NonZero) ? "NonZero" : equals_impl0(i, EvenOdd) ? "EvenOdd" : "Unknown";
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

	public final int value;

	/**
	 * Wraps the int in an object wherever a FillRule must travel as an Object.
	 */
	public static final FillRule box_impl(int i) {
		return new FillRule(i);
	}
}
