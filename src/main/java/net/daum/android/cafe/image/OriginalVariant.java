/*
 * Singleton spec whose token is the fixed word "original". Mask 7 sets its width and height to 0
 * and its kind to null. ImageSpec.isOriginalOrImage recognizes it.
 */
package net.daum.android.cafe.image;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OriginalVariant extends ImageSpec {
    public static final int $stable = 0;

    public static final OriginalVariant INSTANCE = new OriginalVariant(0, 0, null, 7, null);

    public OriginalVariant(int width, int height, Character type, int mask, DefaultConstructorMarker marker) {
        super(width, height, type, mask, marker);
    }

    @Override
    public String toString() {
        return "original";
    }
}
