/*
 * Adds extension overloads on PlaceholderState that adapt older call shapes to its focal-point
 * zoom, pan and reset calls. Each zoomBy and zoomTo overload wraps its centroid with
 * ZoomFocalPoint.zoomAround and passes the animation spec on unchanged. A plain Offset is first
 * made into a ZoomCentroid in viewport coordinates. panBy wraps its offset in a viewport
 * ZoomCentroid in the same way.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.AnimationSpec

object ZoomableDefaults2 {
    @Deprecated(
        message = "Replaced by zoomBy() with the 'focal' parameter. ",
        replaceWith = ReplaceWith(expression = "zoomBy(zoomFactor, ZoomFocalPoint.zoomAround(centroid))", imports = ["me.saket.telephoto.zoomable.ZoomFocalPoint"]),
    )
    suspend fun PlaceholderState.zoomBy(
        zoomFactor: Float,
        centroid: ZoomCentroid,
        animationSpec: AnimationSpec = PlaceholderState.DefaultZoomAnimationSpec
    ) {
        zoomBy(zoomFactor, ZoomFocalPoint.zoomAround(centroid), animationSpec)
    }

    /**
     * The default centroid, Offset.Unspecified, is passed on inside the ZoomCentroid as given.
     */
    suspend fun PlaceholderState.zoomBy(
        zoomFactor: Float,
        centroid: Offset = Offset.Unspecified,
        animationSpec: AnimationSpec = PlaceholderState.DefaultZoomAnimationSpec
    ) {
        zoomBy(
            zoomFactor,
            ZoomFocalPoint.zoomAround(ZoomCentroid(centroid, CoordinateSpace.Viewport)),
            animationSpec
        )
    }

    @Deprecated(
        message = "Replaced by zoomTo() with the 'focal' parameter. ",
        replaceWith = ReplaceWith(expression = "zoomTo(zoomFactor, ZoomFocalPoint.zoomAround(centroid))", imports = ["me.saket.telephoto.zoomable.ZoomFocalPoint"]),
    )
    suspend fun PlaceholderState.zoomTo(
        zoomFactor: Float,
        centroid: ZoomCentroid,
        animationSpec: AnimationSpec = PlaceholderState.DefaultZoomAnimationSpec
    ) {
        zoomTo(zoomFactor, ZoomFocalPoint.zoomAround(centroid), animationSpec)
    }

    suspend fun PlaceholderState.zoomTo(
        zoomFactor: Float,
        centroid: Offset = Offset.Unspecified,
        animationSpec: AnimationSpec = PlaceholderState.DefaultZoomAnimationSpec
    ) {
        zoomTo(
            zoomFactor,
            ZoomFocalPoint.zoomAround(ZoomCentroid(centroid, CoordinateSpace.Viewport)),
            animationSpec
        )
    }

    suspend fun PlaceholderState.panBy(
        offset: Offset,
        animationSpec: AnimationSpec = PlaceholderState.DefaultPanAnimationSpec
    ) {
        panBy(ZoomCentroid(offset, CoordinateSpace.Viewport), animationSpec)
    }

    @Deprecated(message = "Use resetZoom(AnimationSpec) instead")
    suspend fun PlaceholderState.resetZoom(animated: Boolean) {
        // An animated reset uses resetZoom's default spec. A non-animated reset passes a
        // SnapAnimationSpec in its place.
        if (animated) {
            resetZoom()
        } else {
            resetZoom(SnapAnimationSpec())
        }
    }

    /**
     * DeprecationLevel.HIDDEN stops Kotlin source from calling this overload while keeping it for
     * code already built against it.
     */
    @Deprecated(message = "Use setContentLocation() instead", replaceWith = ReplaceWith(expression = "setContentLocation"), level = DeprecationLevel.HIDDEN)
    suspend fun PlaceholderState.setContentLocation(location: ContentLocation) {
        setContentLocation(location)
    }
}
