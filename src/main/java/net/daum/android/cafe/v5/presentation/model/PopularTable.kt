/*
 * Presentation form of a popular table on the main home, built from the domain PopularTableModel
 * by the companion mapper. The mapper wraps the image URL in OcafeImage and converts the table
 * type.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel.PopularTableModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class PopularTable(
    val tableId: Long,
    val name: String,
    val description: String,
    val image: OcafeImage,
    val tableType: TableType,
) {

    companion object : ModelMapper<DomainModel, PopularTable> {
        override fun from(domainModel: DomainModel): PopularTable {
            // Throws ClassCastException when the value is not a PopularTableModel.
            return from(model = domainModel as PopularTableModel)
        }

        fun from(model: PopularTableModel): PopularTable {
            return PopularTable(
                tableId = model.tableId,
                name = model.name,
                description = model.description,
                image = OcafeImage(model.imageUrl),
                tableType = TableType.from(model.tableType),
            )
        }
    }
}
