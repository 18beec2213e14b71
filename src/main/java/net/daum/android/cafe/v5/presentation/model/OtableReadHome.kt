/*
 * Converts a table's read-home model into presentation form, mapping the table type and copying
 * the name and description. The home content and the entrance condition are optional. Each one is
 * mapped only when the model has it and is otherwise left null.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableReadHomeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableReadHome(
    val tableType: TableType,
    val tableName: String,
    val tableDescription: String,
    val tableHome: OtableHome?,
    val tableEntranceCondition: TableEntranceCondition?,
) {
    companion object : ModelMapper<OtableReadHomeModel, OtableReadHome> {
        override fun from(model: OtableReadHomeModel): OtableReadHome = OtableReadHome(
            tableType = TableType.from(model.tableType),
            tableName = model.tableName,
            tableDescription = model.tableDescription,
            tableHome = model.tableHome?.let { OtableHome.from(it) },
            tableEntranceCondition = model.tableEntranceCondition?.let { TableEntranceCondition.from(it) }
        )
    }
}
