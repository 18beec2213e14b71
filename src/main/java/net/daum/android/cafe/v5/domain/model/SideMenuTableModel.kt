/*
 * Carries a table's id, name, image URL, type and restriction status as one value.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class SideMenuTableModel(
    val tableId: Long,
    val name: String,
    val imageUrl: String,
    val tableType: TableTypeModel,
    val restrictionStatusModel: TableRestrictionStatusModel
) : DomainModel
