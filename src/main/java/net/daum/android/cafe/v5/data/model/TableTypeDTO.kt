/*
 * Maps each of the three table types the server sends to the TableTypeModel of the same name, with
 * every constant overriding toModel to return its own fixed value.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableTypeModel

@Serializable
enum class TableTypeDTO : ModelConvertible<TableTypeModel> {
    Public {
        override fun toModel(): TableTypeModel = TableTypeModel.Public
    },
    Certified {
        override fun toModel(): TableTypeModel = TableTypeModel.Certified
    },
    Personal {
        override fun toModel(): TableTypeModel = TableTypeModel.Personal
    },
}
