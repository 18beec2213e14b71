/*
 * Carries one article's decoded content fields and copies them unchanged into the domain content
 * model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryContentModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeCategoryContentDTO(
    val commentCnt: Long,
    val readUrl: String,
    val representationImage: String,
    val schemeUrl: String,
    val title: String,
) : ModelConvertible<HomeCategoryContentModel> {
    /**
     * Copies every field by name with no checks, and none has a default, so kotlinx serialization
     * requires each key when decoding.
     */
    override fun toModel(): HomeCategoryContentModel {
        return HomeCategoryContentModel(
            commentCnt = commentCnt,
            readUrl = readUrl,
            representationImage = representationImage,
            schemeUrl = schemeUrl,
            title = title,
        )
    }
}
