/*
 * Rebuilds zoom gesture state after a viewport change. It derives the zoom from the viewport's
 * base zoom and maxContentZoom, computes an offset from the scaled content and the viewport
 * center, lets the caller constrain that offset, and returns the user offset, the user zoom and
 * the viewport center.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.geometry.Offset;

public final class ZoomOffsetCalculator {
    public static final int $stable = 0;
    public final long maxContentZoom;
    public final long contentScaleAtMinZoom;

    public ZoomOffsetCalculator(long maxContentZoom, long contentScaleAtMinZoom, DefaultConstructorMarker defaultConstructorMarker) {
        this.maxContentZoom = maxContentZoom;
        this.contentScaleAtMinZoom = contentScaleAtMinZoom;
    }

    public final GestureState adjustForNewViewportSize(ZoomViewport viewport, Function22 offsetConstrain) {
        viewport.getClass();
        offsetConstrain.getClass();
        // Builds the zoom whose final value is formed from the viewport's base zoom and
        // maxContentZoom. Its final zoom divides the offset below.
        me.saket.telephoto.zoomable.a gestureZoom$lib_release = me.saket.telephoto.zoomable.a.Companion.forFinalZoom_jdAiERs(viewport.getBaseZoom_lBpy2BE(), maxContentZoom);
        long gestureZoom = gestureZoom$lib_release.finalZoom__hLwfpc();
        // The centroid is zero, so its plus and minus terms cancel and the offset reduces to
        // (contentScaleAtMinZoom × zoom − viewport center) / zoom. For example, a product of
        // (1000, 800), a center of (500, 400) and a zoom of 2 give (250, 200).
        long centroidSize = Offset.Companion.getZero_F1C5BW0();
        long gestureOffset = ScaleFactorMath.div_v9Z02wA(
                Offset.minus_MK_Hz9U(
                        Offset.minus_MK_Hz9U(
                                Offset.plus_MK_Hz9U(ScaleFactorMath.times_v9Z02wA(contentScaleAtMinZoom, gestureZoom), centroidSize),
                                SizeMath.getCenter_uvyYCjk(viewport.getViewportSize_NH_jbRc())),
                        centroidSize),
                gestureZoom);
        GestureOffset invoke = GestureOffset.Companion.forFinalOffset_0a9Yr6o(viewport.getBaseOffset_F1C5BW0(), gestureOffset);
        // The offset passes through offsetConstrain before its user part is taken. The state also
        // records the user zoom and the viewport center, with null as its last argument.
        return new GestureState(((GestureOffset)offsetConstrain.invoke(invoke, gestureZoom$lib_release)).getUserOffset_RamrEb0(), gestureZoom$lib_release.getUserZoom_ve3CYx8(), SizeMath.getCenter_uvyYCjk(viewport.getViewportSize_NH_jbRc()), null);
    }
}
