/*
 * Describes one table entry in the side menu: its id, name, image, type, favorite state, whether
 * new posts exist, restriction status and keyword-match offsets. The companion maps a side-menu
 * table model by reading its nested table fields. It merges the favorite flag and the new-post
 * alert flag into a single favorite state.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteStateFactory
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.SideMenuTableInfoModel
import net.daum.android.cafe.v5.presentation.base.BaseTableItem
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class SideMenuTableInfo(
    val tableId: Long,
    override val name: String,
    val image: OcafeImage,
    val type: TableType,
    val favoriteState: FavoriteState,
    val isExistNewPost: Boolean,
    val tableRestrictionStatus: TableRestrictionStatus,
    override val matchStartIndex: Int = 0,
    override val keywordLength: Int = 0,
) : BaseTableItem(name, tableRestrictionStatus), KeywordMatchInfo {
    companion object : ModelMapper<SideMenuTableInfoModel, SideMenuTableInfo> {
        /**
         * Casts without checking, so any other domain model type throws a ClassCastException here.
         */
        fun from(domainModel: DomainModel) = from(domainModel as SideMenuTableInfoModel)

        override fun from(model: SideMenuTableInfoModel) =
            SideMenuTableInfo(
                model.table.tableId,
                model.table.name,
                OcafeImage(model.table.imageUrl),
                TableType.from(model.table.tableType),
                FavoriteStateFactory.from(model.isFavorite, model.newPostAlimOn),
                model.isExistNewPost,
                TableRestrictionStatus.from(model.table.restrictionStatusModel)
            )
    }
}
