/*
 * Maps a serializable record of a table id and a type DTO into OtableBlackModel, converting the
 * type along the way.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableBlackModel
import net.daum.android.cafe.v5.domain.model.OtableBlackTypeModel

@Serializable
data class OtableBlackDTO(
    val tableId: Long,
    val type: OtableBlackTypeDTO,
) : ModelConvertible<OtableBlackModel> {

    /**
     * If type.toModel() returns anything other than an OtableBlackTypeModel, the cast throws
     * ClassCastException.
     */
    override fun toModel(): OtableBlackModel =
        OtableBlackModel(
            tableId = tableId,
            type = type.toModel() as OtableBlackTypeModel,
        )
}
