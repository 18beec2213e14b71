/*
 * Immutable holder of grpCode, fldId and dataId, usable as an ArticleModel; equality compares all
 * three.
 */
package unnamed

data class GoPopularArticle(
    val grpCode: String,
    val fldId: String,
    val dataId: String
) :
    ArticleModel
