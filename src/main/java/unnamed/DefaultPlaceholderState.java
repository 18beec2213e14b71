/*
 * Shared singleton placeholder state, made through the base class's marker constructor with a null
 * marker.
 */
package unnamed;

public final class DefaultPlaceholderState extends PlaceholderState {
	public static final int $stable = 0;
	public static final DefaultPlaceholderState INSTANCE = new DefaultPlaceholderState(null);

	public DefaultPlaceholderState(ConstructorMarker marker) {
		super(marker);
	}
}
