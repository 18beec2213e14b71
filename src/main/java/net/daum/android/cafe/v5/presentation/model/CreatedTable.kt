/*
 * Describes a table the user created as the presentation layer sees it, built from the domain
 * model by the companion mapper.
 */
package net.daum.android.cafe.v5.presentation.model

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.CreatedTableModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class CreatedTable(
    val tableId: Long,
    val name: String,
    val image: OcafeImage,
    val tableType: TableType,
    val favoriteCount: Long,
    val createdAt: OffsetDateTime,
    val newPostAt: OffsetDateTime?,
    val existNewPost: Boolean = false,
    val restrictionStatus: TableRestrictionStatus,
) {
    companion object: ModelMapper<CreatedTableModel, CreatedTable> {
        /**
         * Ids, counts and timestamps are copied unchanged, the image URL is wrapped in OcafeImage,
         * and table type and restriction status go through their own mappers; existNewPost always
         * takes the model's value, so its default of false applies only when constructing
         * directly.
         */
        override fun from(model: CreatedTableModel): CreatedTable {
            return CreatedTable(
                tableId = model.tableId,
                name = model.name,
                image = OcafeImage(model.imageUrl),
                tableType = TableType.from(model.tableType),
                favoriteCount = model.favoriteCount,
                createdAt = model.createdAt,
                newPostAt = model.newPostAt,
                existNewPost = model.existNewPost,
                restrictionStatus = TableRestrictionStatus.from(model.restrictionStatus),
            )
        }
    }
}
