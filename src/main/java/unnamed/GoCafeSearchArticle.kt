/*
 * A navigation route value carries three string ids, and each is passed to checkRequiredValue
 * whenever an instance is built, copies included.
 */
package unnamed

data class GoCafeSearchArticle(
    val grpCode: String,
    val fldId: String,
    val dataId: String,
) : NavRoute {
    init {
        checkRequiredValue(grpCode, fldId, dataId)
    }
}
