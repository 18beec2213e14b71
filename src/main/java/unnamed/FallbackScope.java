/*
 * A stateless scope offered as one shared instance, INSTANCE, built through the marker
 * constructor.
 */
package unnamed;

public final class FallbackScope extends BaseScope {
	public static final int $stable = 0;
	public static final FallbackScope INSTANCE =
		new FallbackScope((ConstructorMarker) null);

	public FallbackScope(ConstructorMarker marker) {
		super(marker);
	}
}
