/*
 * Builds a side menu from a domain model: a profile plus recent, favorite and created table lists.
 * The lists are merged into one list without duplicates, and that list can be filtered by keyword
 * for search. The companion converts each nested domain part, and empty() supplies a menu with no
 * profile and no tables.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.UserSideMenuModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

class UserSideMenu(
    val profile: OcafeProfile?,
    val recentVisitTables: List<SideMenuTableInfo>,
    val favoriteTables: List<SideMenuTableInfo>,
    val createdTables: List<SideMenuTableInfo>
) {
    /**
     * distinctBy keeps the first occurrence, so a table that appears in several lists keeps its
     * recent-visit entry, then its favorite entry, before its created entry; the list is computed
     * once at construction.
     */
    val allTables: List<SideMenuTableInfo> =
        (recentVisitTables + favoriteTables + createdTables).distinctBy { it.tableId }

    /**
     * Each match comes back as a copy carrying the match start and keyword length, leaving the
     * stored entries untouched.
     */
    fun getSearchResultTables(keyword: String) =
        allTables.mapKeywordMatchInfo(keyword) { item, matchStartIndex, keywordLength ->
            item.copy(matchStartIndex = matchStartIndex, keywordLength = keywordLength)
        }

    fun isTablesEmpty(): Boolean = allTables.isEmpty()

    companion object : ModelMapper<UserSideMenuModel, UserSideMenu> {

        // Uses a cast, so passing any other domain model type throws ClassCastException.
        fun from(domainModel: DomainModel): UserSideMenu =
            from(model = domainModel as UserSideMenuModel)

        override fun from(model: UserSideMenuModel): UserSideMenu {
            val profile = OcafeProfile.from(model.profile)
            val createdTables = model.createdTables.map { SideMenuTableInfo.from(it) }
            val recentTables = model.recentVisitTables.map { SideMenuTableInfo.from(it) }
            val favoriteTables = model.favoriteTables.map { SideMenuTableInfo.from(it) }
            return UserSideMenu(
                profile = profile,
                recentVisitTables = recentTables,
                createdTables = createdTables,
                favoriteTables = favoriteTables
            )
        }

        fun empty(): UserSideMenu = UserSideMenu(
            profile = null,
            recentVisitTables = listOf(),
            createdTables = listOf(),
            favoriteTables = listOf()
        )
    }
}
