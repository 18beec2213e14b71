/*
 * Decodes a table entrance response and maps it to the domain model, copying the id and both flags
 * as they are and converting the nested join condition through its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableEntranceConditionModel

/**
 * No field has a default, so decoding fails if any of the four is missing.
 */
@Serializable
data class TableEntranceConditionDTO(
    val tableId: Long,
    val tableJoinConditionOfUser: TableJoinConditionOfUserDTO,
    val canEnter: Boolean,
    val isJoinedTable: Boolean,
) : ModelConvertible<TableEntranceConditionModel> {
    override fun toModel(): TableEntranceConditionModel = TableEntranceConditionModel(
        tableId = tableId,
        tableJoinConditionOfUser = tableJoinConditionOfUser.toModel(),
        canEnter = canEnter,
        isJoinedTable = isJoinedTable,
    )
}
