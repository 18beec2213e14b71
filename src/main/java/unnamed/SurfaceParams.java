/*
 * Immutable holder for surface arguments: a modifier, container and content colors as raw longs, a
 * tonal elevation, window insets and a three-argument content function. Only the mask constructor
 * is public, so a caller can leave out the modifier and get Modifier.Companion instead. The
 * getters return each field unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class SurfaceParams {
	public static final int $stable = 0;
	public final Modifier modifier;
	public final long containerColor;
	public final long contentColor;
	public final float tonalElevation;
	public final Insets4 windowInsets;
	public final Function3 content;

	public final Modifier getModifier() {
		return this.modifier;
	}
	/**
	 * Colors are kept as the packed long that a Compose Color wraps, not as objects.
	 */
	public final long getContainerColor_0d7_KjU() {
		return this.containerColor;
	}
	public final long getContentColor_0d7_KjU() {
		return this.contentColor;
	}
	/**
	 * The elevation is kept as a raw float.
	 */
	public final float getTonalElevation_D9Ej5fM() {
		return this.tonalElevation;
	}
	public final Insets4 getWindowInsets() {
		return this.windowInsets;
	}
	public final Function3 getContent() {
		return this.content;
	}

	private SurfaceParams(Modifier modifier, long containerColor, long contentColor, float tonalElevation, Insets4 windowInsets, Function3 content) {
		super();
		this.modifier = modifier;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.tonalElevation = tonalElevation;
		this.windowInsets = windowInsets;
		this.content = content;
	}

	/**
	 * Bit 0 of mask means the caller omitted modifier, so Modifier.Companion is used instead. No
	 * other bit is read here, and every other argument passes through unchanged.
	 */
	public SurfaceParams(Modifier modifier, long containerColor, long contentColor, float tonalElevation, Insets4 windowInsets, Function3 content, int mask) {
		this((mask & 1) != 0 ? Modifier.Companion : modifier, containerColor, contentColor, tonalElevation, windowInsets, content);
	}

}
