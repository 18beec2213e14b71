package unnamed

/**
 * Painter state for a painter that is ready to draw.
 */
data class Loaded(
    val painter: Painter
) : PainterState
