/*
 * A single shared DisposableMarker instance with no members of its own.
 */
package unnamed;

public final class NoOpPlaceholder implements DisposableMarker {
	public static final NoOpPlaceholder INSTANCE;

	static {
		NoOpPlaceholder instance = new NoOpPlaceholder();
		INSTANCE = instance;
	}
}
