/*
 * Decodes a user's side-menu payload with kotlinx.serialization and turns it into a
 * UserSideMenuModel. The profile and each table list are converted by their own toModel calls.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.SideMenuTableInfoModel
import net.daum.android.cafe.v5.domain.model.UserSideMenuModel

/**
 * Only favoriteTableMaxCnt has a default. When the payload omits it, it becomes Int.MAX_VALUE, so
 * no smaller limit applies. The other four keys must be present, or decoding fails.
 */
@Serializable
class UserSideMenuDTO(
    val profile: OcafeProfileDTO,
    val favoriteTables: List<SideMenuFavoriteTableInfoDTO>,
    val recentVisitTables: List<SideMenuTableInfoDTO>,
    val createdTables: List<SideMenuTableInfoDTO>,
    val favoriteTableMaxCnt: Int = Int.MAX_VALUE
) : ModelConvertible<UserSideMenuModel> {
    override fun toModel(): UserSideMenuModel {
        // Each list is mapped element by element, which keeps the server's order. An empty list
        // stays empty.
        return UserSideMenuModel(
            profile = profile.toModel(),
            recentVisitTables = recentVisitTables.map { it.toModel() },
            favoriteTables = favoriteTables.map { it.toModel() },
            createdTables = createdTables.map { it.toModel() },
            favoriteTableMaxCnt = favoriteTableMaxCnt
        )
    }
}
