/*
 * Enum decoding the table closure reason from its wire string, with each constant overriding
 * toModel to pick its TableClosedTypeModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.TableClosedTypeModel

@Serializable
enum class TableClosedTypeDTO : ModelConvertible<TableClosedTypeModel> {
    @SerialName("CREATOR")
    Creator {
        override fun toModel() = TableClosedTypeModel.ByCreator
    },

    /**
     * The wire name RESTRICTION corresponds to the domain's ByOperator case.
     */
    @SerialName("RESTRICTION")
    Restriction {
        override fun toModel() = TableClosedTypeModel.ByOperator
    }
}
