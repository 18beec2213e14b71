/*
 * Serializable table description that maps itself to SideMenuTableModel; its type and restriction
 * status are converted by their own toModel calls, and both info DTOs reach the domain model
 * through this class.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.SideMenuTableModel
import net.daum.android.cafe.v5.domain.model.TableTypeModel

@Serializable
class SideMenuTableDTO(
    val tableId: Long,
    val name: String,
    val imageUrl: String,
    val tableType: TableTypeDTO,
    val restrictionStatus: TableRestrictionStatusDTO,
) : ModelConvertible<SideMenuTableModel> {
    /**
     * The type conversion result is cast to TableTypeModel, so any other result type throws
     * ClassCastException here.
     */
    override fun toModel() = SideMenuTableModel(
        tableId = tableId,
        name = name,
        imageUrl = imageUrl,
        tableType = tableType.toModel() as TableTypeModel,
        restrictionStatusModel = restrictionStatus.toModel(),
    )
}
