package unnamed

/**
 * Stateless list marker ("read up to here") among the comments; all uses compare equal.
 */
object ReadUpToHereItem : CommentListItem() {
    override fun equals(other: Any?): Boolean = other is ReadUpToHereItem

    // Constant hash keeps equal instances consistent with equals.
    override fun hashCode(): Int = -644034282

    override fun toString(): String = "ReadUpToHereItem"
}
