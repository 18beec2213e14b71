/*
 * Turns a table summary from the domain layer into a favorite-table item. Along the way it
 * converts the image URL, table type and restriction status into their presentation types.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.TableSummaryModel
import net.daum.android.cafe.v5.presentation.base.BaseTableItem
import net.daum.android.cafe.v5.presentation.base.ModelMapper

/**
 * Name and restriction status are passed up to BaseTableItem as well as kept in this class.
 */
data class FavoriteTable(
    val tableId: Long,
    val name: String,
    val image: OcafeImage,
    val type: TableType,
    val restrictionStatus: TableRestrictionStatus
) : BaseTableItem(name, restrictionStatus) {
    companion object : ModelMapper<TableSummaryModel, FavoriteTable> {
        override fun from(model: TableSummaryModel) = FavoriteTable(
            tableId = model.tableId,
            name = model.name,
            image = OcafeImage(model.imageUrl),
            type = TableType.from(model.tableType),
            restrictionStatus = TableRestrictionStatus.from(model.restrictionStatus)
        )
    }
}
