package unnamed;

/**
 * Immutable holder for surface settings, with both colors packed into longs and the content
 * supplied as a three-argument function.
 */
public final class SurfaceParams {
	public static final int $stable = 0;
	public final Modifier2 modifier;
	public final long containerColor;
	public final long contentColor;
	public final float tonalElevation;
	public final Insets4 windowInsets;
	public final TriArgFunction content;

	public final Modifier2 getModifier() {
		return this.modifier;
	}
	public final long getContainerColor_0d7_KjU() {
		return this.containerColor;
	}
	public final long getContentColor_0d7_KjU() {
		return this.contentColor;
	}
	public final float getTonalElevation_D9Ej5fM() {
		return this.tonalElevation;
	}
	public final Insets4 getWindowInsets() {
		return this.windowInsets;
	}
	public final TriArgFunction getContent() {
		return this.content;
	}

	private SurfaceParams(Modifier2 modifier, long containerColor, long contentColor, float tonalElevation, Insets4 windowInsets, TriArgFunction content) {
		super();
		this.modifier = modifier;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.tonalElevation = tonalElevation;
		this.windowInsets = windowInsets;
		this.content = content;
	}

	/**
	 * Bit 0 of mask means the caller omitted modifier, so Modifier2.Companion is used instead. No
	 * other bit is read here, and every other argument passes through unchanged.
	 */
	public SurfaceParams(Modifier2 modifier, long containerColor, long contentColor, float tonalElevation, Insets4 windowInsets, TriArgFunction content, int mask) {
		this((mask & 1) != 0 ? Modifier2.Companion : modifier, containerColor, contentColor, tonalElevation, windowInsets, content);
	}

}
