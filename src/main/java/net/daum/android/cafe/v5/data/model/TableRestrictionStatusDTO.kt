package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableRestrictionStatusModel

/**
 * Restriction of a table and of the items (posts, comments) in it.
 */
@Serializable
data class TableRestrictionStatusDTO(
    val table: TableRestrictedTypeDTO,
    val tableItems: TableRestrictedTypeDTO,
) : ModelConvertible<TableRestrictionStatusModel> {
    override fun toModel() = TableRestrictionStatusModel(table.toModel(), tableItems.toModel())
}
