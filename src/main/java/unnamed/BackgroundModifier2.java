/*
 * Holds an image provider, a content scale, an optional color filter and an optional alpha as a
 * Modifier3. Getters return the fields as stored, and toString prints them with the scale
 * formatted through ContentScale.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackgroundModifier2 implements Modifier3 {
    public static final int $stable = 0;
    public final Float alpha;
    public final ColorFilter colorFilter;
    /**
     * Packed ContentScale value kept as an int; getContentScale_Ae3V0ko returns it unchanged.
     */
    public final int contentScale;
    public final ImageProvider imageProvider;

    public BackgroundModifier2(ImageProvider imageProvider, int contentScale, ColorFilter colorFilter, Float alpha, DefaultConstructorMarker marker) {
        this.imageProvider = imageProvider;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
    }

    /**
     * Kotlin default-argument constructor. Each set bit replaces one argument: 2 gives FillBounds,
     * 4 gives a null filter and 8 gives a null alpha. For example, defaults 6 keeps alpha but uses
     * FillBounds and no filter. imageProvider has no default bit.
     */
    public BackgroundModifier2(ImageProvider imageProvider, int contentScale, ColorFilter colorFilter, Float alpha, int defaults, DefaultConstructorMarker marker) {
        this(imageProvider, (defaults & 2) != 0 ? ContentScale.Companion.getFillBounds_Ae3V0ko() : contentScale, (defaults & 4) != 0 ? null : colorFilter, (defaults & 8) != 0 ? null : alpha, (DefaultConstructorMarker) null);
    }

    public final Float getAlpha() {
        return this.alpha;
    }

    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    public final int getContentScale_Ae3V0ko() {
        return this.contentScale;
    }

    public final ImageProvider getImageProvider() {
        return this.imageProvider;
    }

    public String toString() {
        return "BackgroundModifier(colorFilter=" + this.colorFilter + ", imageProvider=" + this.imageProvider + ", contentScale=" + ContentScale.toString_impl(this.contentScale) + ", alpha=" + this.alpha + ")";
    }
}
