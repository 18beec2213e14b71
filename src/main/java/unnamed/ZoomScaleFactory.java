/*
 * Wraps a validation state in one of two ZoomScaleValue kinds, fixed or recommended, through one
 * shared instance. Both methods reject null with Kotlin's parameter check and differ only in the
 * box type they build.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomScaleFactory {
    public static final ZoomScaleFactory INSTANCE = new ZoomScaleFactory();

    public final ZoomScaleValue fixed(me.saket.telephoto.zoomable.m validationState) {
        Intrinsics.checkNotNullParameter(validationState, "validationState");
        return FixedScaleBox.box_impl(FixedScaleBox.constructor_impl(validationState));
    }

    public final ZoomScaleValue recommend(me.saket.telephoto.zoomable.m validationState) {
        Intrinsics.checkNotNullParameter(validationState, "validationState");
        return RecommendedScaleBox.box_impl(RecommendedScaleBox.constructor_impl(validationState));
    }
}
