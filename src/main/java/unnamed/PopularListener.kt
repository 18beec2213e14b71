package unnamed

/**
 * The subscribe feed's popular row: an article of one of its pages was tapped. [schemeUrl] opens
 * the article; [category] (the page's title) and [title] go with the click log.
 */
fun interface PopularListener {
    fun onArticleClick(schemeUrl: String, category: String, title: String)
}
