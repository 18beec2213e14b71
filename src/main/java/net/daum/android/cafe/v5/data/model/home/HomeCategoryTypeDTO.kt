/*
 * Maps the home category type between its serialized enum form and the domain model in both
 * directions. Each constant converts itself through toModel. The companion acts as the enum's
 * serializer and maps model values back through fromModel.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryTypeModel
import serializer.EnumWithDefaultSerializer
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable(with = HomeCategoryTypeDTO.Companion::class)
enum class HomeCategoryTypeDTO : ModelConvertible<HomeCategoryTypeModel> {
    CAFE {
        override fun toModel(): HomeCategoryTypeModel {
            return HomeCategoryTypeModel.Cafe
        }
    },
    TABLE {
        override fun toModel(): HomeCategoryTypeModel {
            return HomeCategoryTypeModel.Table
        }
    }, ;

    /**
     * CAFE is passed to the serializer base as its default constant.
     */
    companion object : EnumWithDefaultSerializer<HomeCategoryTypeDTO>(HomeCategoryTypeDTO::class.java, CAFE) {
        fun fromModel(model: HomeCategoryTypeModel): HomeCategoryTypeDTO {
            // This when is a returned expression, so it must cover every model case, and a new
            // model case needs its own branch here.
            return when (model) {
                HomeCategoryTypeModel.Cafe -> CAFE
                HomeCategoryTypeModel.Table -> TABLE
            }
        }
    }
}
