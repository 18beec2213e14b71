/*
 * Groups a profile, the recent, favorite and created side-menu table lists and a favorite-table
 * maximum; it is a plain class, so instances compare by identity.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class UserSideMenuModel(
    val profile: OcafeProfileModel,
    val recentVisitTables: List<SideMenuTableInfoModel>,
    val favoriteTables: List<SideMenuTableInfoModel>,
    val createdTables: List<SideMenuTableInfoModel>,
    val favoriteTableMaxCnt: Int,
) : DomainModel
