/*
 * Maps a joined table from its domain model into the row data that OcafeProfileJoinedTablesUiState
 * holds as a list. Only two fields are converted on the way, the image and the restriction status;
 * the rest pass through as they are.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.JoinedTableModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.TableRestrictionStatus

/** A table the profile joined, as its row in the profile's joined-tables tab shows it. */
data class ProfileJoinedTable(
    val tableId: Long,
    val name: String,
    val image: OcafeImage,
    val favoriteCount: Int,
    val createdAt: OffsetDateTime,
    val newPostAt: OffsetDateTime?,
    val existNewPost: Boolean,
    val restrictionStatus: TableRestrictionStatus,
) {
    companion object : ModelMapper<JoinedTableModel, ProfileJoinedTable> {
        /**
         * The image URL is wrapped in OcafeImage, and the restriction status goes through
         * TableRestrictionStatus.from. newPostAt is passed on as it is, null included.
         */
        override fun from(model: JoinedTableModel): ProfileJoinedTable = ProfileJoinedTable(
            tableId = model.tableId,
            name = model.name,
            image = OcafeImage(model.imageUrl),
            favoriteCount = model.favoriteCount,
            createdAt = model.createdAt,
            newPostAt = model.newPostAt,
            existNewPost = model.existNewPost,
            restrictionStatus = TableRestrictionStatus.from(model.restrictionStatus),
        )
    }
}
