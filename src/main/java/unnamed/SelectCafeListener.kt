package unnamed

/**
 * A cafe was picked from the cafe-name search results.
 */
fun interface SelectCafeListener {
    fun onSelectCafe(grpCode: String, cafeName: String)
}
