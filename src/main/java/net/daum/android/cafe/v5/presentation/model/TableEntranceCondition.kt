/*
 * Records, for one table, the user's join condition, whether they can enter and whether they have
 * already joined. Its mapper takes these from the entrance-condition domain model.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.TableEntranceConditionModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class TableEntranceCondition(
    val tableId: Long,
    val tableJoinConditionOfUser: TableJoinConditionOfUser,
    val canEnter: Boolean,
    val isJoinedTable: Boolean
) {
    companion object : ModelMapper<DomainModel, TableEntranceCondition> {
        /**
         * Casts the generic model first, so passing any other domain model type throws a
         * ClassCastException.
         */
        override fun from(domainModel: DomainModel): TableEntranceCondition =
            from(domainModel as TableEntranceConditionModel)

        fun from(model: TableEntranceConditionModel) = TableEntranceCondition(
            model.tableId,
            TableJoinConditionOfUser.from(model.tableJoinConditionOfUser),
            model.canEnter,
            model.isJoinedTable
        )
    }
}
