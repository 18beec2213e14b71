/*
 * Int-backed value type for text granularity. The static _impl methods work on the raw int, and
 * the instance methods box around them; WORD is fixed at 1 and the character constant returns 0.
 */
package unnamed;

public final class TextGranularity {
	public final int value;

	public static final int WORD;

	static {
		WORD = 1;
	}

	public final int unbox_impl() {
		return this.value;
	}

	public TextGranularity(int value) {
		this.value = value;
	}

	public static final CharacterWordBoundaries Companion = new CharacterWordBoundaries(null);

	public static final int access$getCharacter$cp() {
		return 0;
	}

	public static int hashCode_impl(int p1) {
		return Integer.hashCode(p1);
	}

	public static final boolean equals_impl0(int p1, int p2) {
		return p1 == p2;
	}

	/**
	 * Only a boxed TextGranularity can match, so equals_impl(1, box_impl(1)) is true while
	 * equals_impl(1, Integer.valueOf(1)) is false. equals_impl0 compares two raw values instead.
	 */
	public static boolean equals_impl(int i, Object obj) {
		if (!(obj instanceof TextGranularity)) {
			return false;
		}
		if (i != ((TextGranularity) obj).unbox_impl()) {
			return false;
		}
		return true;
	}

	public static String toString_impl(int i) {
		return EventChannel.concatWithInt(i, "TextGranularity(value=", ")");
	}

	@Override
	public String toString() {
		return toString_impl(value);
	}

	@Override
	public int hashCode() {
		return TextGranularity.hashCode_impl(value);
	}

	@Override
	public boolean equals(Object obj) {
		return equals_impl(value, obj);
	}

	public static final TextGranularity box_impl(int i) {
		return new TextGranularity(i);
	}
}
