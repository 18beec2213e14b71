/*
 * Load request naming a category by type and id, plus a page number.
 */
package unnamed

data class LoadList(
    val categoryType: String,
    val categoryId: String,
    val categoryPage: Int
) : LoadRequest
