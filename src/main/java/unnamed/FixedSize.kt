/*
 * Fixed placeholder image size whose constructor rejects any width or height that is not above
 * zero.
 */
package unnamed

data class FixedSize(
    val width: Float,
    val height: Float,
) : PlaceholderSize {

    init {
        // Zero, negative and NaN sizes all fail this check, since NaN > 0 is false.
        Checks.checkArgument(
            width > 0.0f && height > 0.0f,
            "Placeholder image size must be greater than zero. width: " + width + ", height: " + height
        )
    }

    override fun toString(): String {
        return "Fixed(width=" + width + ", height=" + height + ")"
    }
}
