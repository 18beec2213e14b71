package unnamed

/**
 * The search screen's host: a suggested keyword was picked, or a cafe was chosen from the results.
 */
interface SearchSelectionListener {
    fun onKeywordSelect(keyword: String)

    fun onSelectCafe(grpCode: String, navigationTitle: String)
}
