/*
 * Summarizes a table by Long id, name, image URL, type, optional notice post id and restriction
 * status.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class TableSummaryModel(
    val tableId: Long,
    val name: String,
    val imageUrl: String,
    val tableType: TableTypeModel,
    val noticePostId: String?,
    val restrictionStatus: TableRestrictionStatusModel,
) : DomainModel
