/*
 * Decodes the short form of a table that appears inside other responses and converts it to
 * TableSummaryModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableSummaryModel

@Serializable
data class TableSummaryDTO(
    val tableId: Long,
    val name: String,
    val imageUrl: String,
    val tableType: TableTypeDTO,
    val noticePostId: String? = null,
    val restrictionStatus: TableRestrictionStatusDTO,
) : ModelConvertible<TableSummaryModel> {
    /**
     * tableType and restrictionStatus convert through their own toModel; noticePostId passes
     * through as null when absent.
     */
    override fun toModel() = TableSummaryModel(
        tableId = tableId,
        name = name,
        imageUrl = imageUrl,
        tableType = tableType.toModel(),
        noticePostId = noticePostId,
        restrictionStatus = restrictionStatus.toModel(),
    )
}
