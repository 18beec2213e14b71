/*
 * Builds a map from each of the three side menu sections to its fold flag.
 */
@file:JvmName("OcafeSideMenuSectionKt")

package net.daum.android.cafe.v5.domain.model

fun createSideMenuFoldedInfo(
    recentFolded: Boolean = false,
    favoriteFolded: Boolean = false,
    createdFolded: Boolean = false
): Map<OcafeSideMenuSection, Boolean> {
    // Every section is always present; any flag not passed stays false.
    return mapOf(
        OcafeSideMenuSection.RecentlyVisited to recentFolded,
        OcafeSideMenuSection.Favorite to favoriteFolded,
        OcafeSideMenuSection.CreatedTables to createdFolded,
    )
}
