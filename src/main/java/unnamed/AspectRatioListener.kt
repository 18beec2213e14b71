package unnamed

/**
 * Told of each measure of a view that keeps an aspect ratio: the ratio it wants, the ratio the
 * view would have had, and whether the two differ.
 */
fun interface AspectRatioListener {
    fun onAspectRatioUpdated(targetAspectRatio: Float, naturalAspectRatio: Float, aspectRatioMismatch: Boolean)
}
