package unnamed

/**
 * The keyword search of table names: spaces do not count on either side, and case is ignored.
 */
object StringMatcher {
    private val whitespace = Regex("\\s+")

    /**
     * Where the keyword starts in the name with its spaces removed, or -1 when the name does not
     * hold it. For example "a b c" and "bc" give 1.
     */
    @JvmStatic
    fun getMatchStartIndex(name: String, keyword: String): Int =
        name.replace(whitespace, "").indexOf(keyword.replace(whitespace, ""), ignoreCase = true)
}
