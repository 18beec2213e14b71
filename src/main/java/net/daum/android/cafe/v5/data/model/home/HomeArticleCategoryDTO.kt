/*
 * Deserializes an article category with an id, a name and a type, then maps it field by field to
 * HomeCategoryModel.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryModel

@Serializable
data class HomeArticleCategoryDTO(
    val id: Long,
    val name: String,
    val type: HomeCategoryTypeDTO,
) : ModelConvertible<HomeCategoryModel> {
    /**
     * The id and name are copied unchanged; only the type goes through its own toModel conversion.
     */
    override fun toModel(): HomeCategoryModel = HomeCategoryModel(
        id = id,
        name = name,
        type = type.toModel(),
    )
}
