/*
 * Maps the wire strings POPULAR and CATEGORY onto a two-constant enum, and each constant converts
 * to the domain value of the same name.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.CategoryPopularTableType

@Serializable
enum class CategoryPopularTableTypeDTO : ModelConvertible<CategoryPopularTableType> {
    @SerialName("POPULAR")
    Popular {
        override fun toModel(): CategoryPopularTableType = CategoryPopularTableType.Popular
    },

    @SerialName("CATEGORY")
    Category {
        override fun toModel(): CategoryPopularTableType = CategoryPopularTableType.Category
    },
    ;

    /**
     * Because this is abstract, every constant must supply its own mapping, so a new constant
     * without toModel will not compile.
     */
    abstract override fun toModel(): CategoryPopularTableType
}
