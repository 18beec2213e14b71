/*
 * Side menu sections, each tied to a fixed string key.
 */
package net.daum.android.cafe.v5.domain.model

enum class OcafeSideMenuSection(val key: String) {
    RecentlyVisited("SIDE_MENU_FOLD_RECENT"),
    Favorite("SIDE_MENU_FOLD_FAVORITE"),
    CreatedTables("SIDE_MENU_FOLD_CREATED")
}
