/*
 * Decodes a category type through a custom serializer and maps it to the domain model: CERTIFIED
 * becomes Certified, and UNKNOWN becomes Unknown, including input that matches no constant.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import serializer.EnumWithDefaultSerializer
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.CategoryTypeModel

/**
 * Naming the companion here makes kotlinx.serialization use its EnumWithDefaultSerializer rather
 * than the generated enum serializer.
 */
@Serializable(CategoryTypeDTO.Companion::class)
enum class CategoryTypeDTO : ModelConvertible<CategoryTypeModel> {
    CERTIFIED {
        override fun toModel(): CategoryTypeModel = CategoryTypeModel.Certified
    },
    UNKNOWN {
        override fun toModel(): CategoryTypeModel = CategoryTypeModel.Unknown
    },
    ;

    abstract override fun toModel(): CategoryTypeModel

    // Unrecognised values fall back to UNKNOWN
    companion object : EnumWithDefaultSerializer<CategoryTypeDTO>(
        CategoryTypeDTO::class.java,
        UNKNOWN,
    )
}
