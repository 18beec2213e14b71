/*
 * Serializable DTO for a table's home-reading data that is turned into OtableReadHomeModel by
 * copying the plain fields and handing each nested DTO to its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableReadHomeModel

@Serializable
data class OtableReadHomeDTO(
    val tableType: TableTypeDTO,
    val tableName: String,
    val tableDescription: String = "",
    val tableHome: OtableHomeDTO?,
    val tableEntranceCondition: TableEntranceConditionDTO?,
): ModelConvertible<OtableReadHomeModel> {
    /**
     * A null tableHome or tableEntranceCondition stays null because the safe calls skip
     * conversion, and input that omits tableDescription is decoded with its default value.
     */
    override fun toModel(): OtableReadHomeModel {
        return OtableReadHomeModel(
            tableType = tableType.toModel(),
            tableName = tableName,
            tableDescription = tableDescription,
            tableHome = tableHome?.toModel(),
            tableEntranceCondition = tableEntranceCondition?.toModel(),
        )
    }
}
