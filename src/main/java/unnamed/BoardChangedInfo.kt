package unnamed

/**
 * The board that the cafe screen switched to.
 */
data class BoardChangedInfo(
    val grpCode: String,
    val fldId: String,
)
