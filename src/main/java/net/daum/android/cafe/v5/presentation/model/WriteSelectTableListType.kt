/*
 * Names the four table groups and the place type key each is matched by.
 */
package net.daum.android.cafe.v5.presentation.model

enum class WriteSelectTableListType(val key: String) {
    Recommend("RECOMMEND"),
    RecentlyVisited("RECENT_VISITED"),
    Favorite("FAVORITE"),
    CreatedTables("CREATED")
}
