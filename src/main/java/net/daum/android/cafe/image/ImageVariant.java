/*
 * Singleton spec whose token is the fixed word "image". It is built with mask 7, so its width and
 * height are 0 and its kind is null.
 */
package net.daum.android.cafe.image;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageVariant extends ImageSpec {
    public static final int $stable = 0;

    public static final ImageVariant INSTANCE = new ImageVariant(0, 0, null, 7, null);

    public ImageVariant(int width, int height, Character type, int mask, DefaultConstructorMarker marker) {
        super(width, height, type, mask, marker);
    }

    @Override
    public String toString() {
        return "image";
    }
}
