package unnamed

data class JoinedKey(
    val left: Any?,
    val right: Any?,
) {
    // Enum keys hash by ordinal instead of by identity.
    override fun hashCode(): Int {
        val leftHash = if (left is Enum<*>) left.ordinal else left?.hashCode() ?: 0
        val rightHash = if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0
        // Example: enum ordinals 2 and 3 give 2 * 31 + 3 = 65; null counts as 0.
        return leftHash * 31 + rightHash
    }
}
