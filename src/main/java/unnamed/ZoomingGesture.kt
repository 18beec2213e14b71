/*
 * A zoom gesture holding its centroid point and zoom delta.
 */
package unnamed

public data class Zooming public constructor(
    val centroid: PointOffset,
    val zoomDelta: Float,
) : ZoomingGesture
