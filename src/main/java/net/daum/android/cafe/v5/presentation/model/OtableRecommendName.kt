/*
 * Holds a suggested table name with its type and id. Only the name, type and id come from the
 * model. The duplicate and first-in-list flags start as false and, like the name, can be changed
 * afterwards.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableRecommendNameModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableRecommendName(
    var name: String,
    val tableType: TableType,
    val tableId: Long = 0,
    var isDuplicateTable: Boolean = false,
    var isFirstOfRecommendTables: Boolean = false,
) {
    companion object : ModelMapper<OtableRecommendNameModel, OtableRecommendName> {
        override fun from(model: OtableRecommendNameModel): OtableRecommendName =
            OtableRecommendName(
                name = model.name,
                tableType = TableType.from(model.tableType),
                tableId = model.tableId
            )
    }
}
