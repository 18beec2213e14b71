package unnamed;


/**
 * Packs a node id and an original node index into a single long.
 */
public final class IntervalHandle {
	public static final long EMPTY;
	public static final Dimension Companion = new Dimension(null);
	public final long packed;

	
	static {
		EMPTY = constructor_impl_2(0, 0);
	}

	public IntervalHandle(long packed) {
		this.packed = packed;
	}

	public static final IntervalHandle box_impl(long v) {
		return new IntervalHandle(v);
	}

	/**
	 * Packs {@code id} into the upper and {@code originalNodeIndex} into the lower 32 bits.
	 */
	public static long constructor_impl_2(int id, int originalNodeIndex) {
		long packed = ((long)id << 32) | ((long)originalNodeIndex & 0xFFFFFFFFL);

		return constructor_impl(packed);
	}

	public static long constructor_impl(long packed) {
		return packed;
	}

	public final long getPacked() {
		return this.packed;
	}

	@Override
	public boolean equals(Object other) {
		return equals_impl(this.packed, other);
	}

	public static boolean equals_impl(long long1, Object other) {
		if (!(other instanceof IntervalHandle)) {
			return false;
		}

		boolean result = long1 == ((IntervalHandle) other).unbox_impl();

		return result;
	}

	public static final boolean equals_impl0(long p1, long p2) {
		boolean result = p1 == p2;

		return result;
	}

	/**
	 * Returns the id stored in the upper 32 bits.
	 */
	public static final int getId_impl(long $this) {
		return (int) ($this >> 32);
	}

	/**
	 * Returns the original node index stored in the lower 32 bits.
	 */
	public static final int getOriginalNodeIndex_impl(long $this) {
		return (int) ($this & 0xFFFFFFFFL);
	}

	@Override
	public int hashCode() {
		return hashCode_impl(this.packed);
	}

	public static int hashCode_impl(long long1) {
		return Long.hashCode(long1);
	}

	@Override
	public String toString() {
		return toString_impl(this.packed);
	}

	public static String toString_impl(long long1) {
		return StringFormat.wrap(long1, "IntervalHandle(packed=", ")");
	}

	public final long unbox_impl() {
		return this.packed;
	}

	
}
