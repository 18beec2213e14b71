/*
 * Maps a boolean to "O" for true and "X" for false.
 */
package unnamed;

public abstract class BooleanFormatter {
	public static final String toOX(boolean z) {
		return z ? "O" : "X";
	}
}
