/*
 * Reports, for one tableId, the user's join conditions and whether they can enter and have joined.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class TableEntranceConditionModel(
    val tableId: Long,
    val tableJoinConditionOfUser: TableJoinConditionOfUserModel,
    val canEnter: Boolean,
    val isJoinedTable: Boolean
) : DomainModel
