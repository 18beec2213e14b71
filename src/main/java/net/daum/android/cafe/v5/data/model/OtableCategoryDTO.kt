/*
 * Serializable category record whose toModel builds an OtableCategoryModel, copying id and name
 * and converting the optional category type.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CategoryTypeModel
import net.daum.android.cafe.v5.domain.model.OtableCategoryModel

@Serializable
 data class OtableCategoryDTO(val id: Int, val name: String, val categoryType: CategoryTypeDTO?) :
    ModelConvertible<OtableCategoryModel> {
    /**
     * A null categoryType stays null; otherwise its toModel result is cast to CategoryTypeModel,
     * which throws ClassCastException if it is another type.
     */
    override fun toModel() = OtableCategoryModel(id, name, categoryType?.toModel() as CategoryTypeModel?)
}
