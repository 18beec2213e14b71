package unnamed

/**
 * Creates a new [Canvas] from [source].
 */
fun Canvas(source: sz7): Canvas = ActualCanvas(source)

/**
 * Apply a rotation by [degrees] to the current Canvas around the [pivotX], [pivotY]
 *
 * @param degrees degrees to rotate
 * @param pivotX the x position of the rotation
 * @param pivotY the y position of the rotation
 */
fun Canvas.rotate(
    degrees: Float,
    pivotX: Float,
    pivotY: Float,
) {
    // Zero degrees is a no-op. Translating, rotating, then translating back keeps the pivot fixed:
    // pivot (10, 20) maps to itself.
    if (degrees == 0f) return
    translate(pivotX, pivotY)
    rotate(degrees)
    translate(-pivotX, -pivotY)
}

/**
 * Apply a rotation by [radians] to the current Canvas around the [pivotX], [pivotY]
 *
 * @param radians radians to rotate
 * @param pivotX the x position of the rotation
 * @param pivotY the y position of the rotation
 */
fun Canvas.rotateRad(
    radians: Float,
    pivotX: Float = 0f,
    pivotY: Float = 0f,
) = rotate(degrees(radians), pivotX, pivotY)

/**
 * Apply a scale in the x and y around the [pivotX], [pivotY]
 *
 * @param scaleX horizontal scale factor
 * @param scaleY vertical scale factor
 * @param pivotX the x position of where to scale around
 * @param pivotY the y position of where to scale around
 */
fun Canvas.scale(
    scaleX: Float,
    scaleY: Float = scaleX,
    pivotX: Float,
    pivotY: Float,
) {
    // An identity scale returns early; scaleY defaults to scaleX for uniform scaling.
    if (scaleX == 1f && scaleY == 1f) return
    translate(pivotX, pivotY)
    scale(scaleX, scaleY)
    translate(-pivotX, -pivotY)
}

/**
 * Saves the canvas state, runs the [block] action
 * and then restores the canvas to its state prior to calling this method.
 *
 * @param block defines a set of operations to run while the canvas is saved
 */
inline fun Canvas.withSave(block: () -> Unit) {
    // restore runs in finally, so the save is undone even if block throws.
    try {
        save()
        block()
    } finally {
        restore()
    }
}

/**
 * Saves a layer with the given [bounds] and [paint], runs [block]
 * and then restores the canvas.
 */
inline fun Canvas.withSaveLayer(bounds: Rect, paint: Paint, block: () -> Unit) {
    // The layer is restored even when block throws.
    try {
        saveLayer(bounds, paint)
        block()
    } finally {
        restore()
    }
}
