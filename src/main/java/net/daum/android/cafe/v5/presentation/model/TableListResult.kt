/*
 * Groups three side-menu table lists. isEmpty returns true only when none of the three lists has
 * any entries.
 */
package net.daum.android.cafe.v5.presentation.model

data class TableListResult(
    val favoriteTables: List<SideMenuTableInfo>,
    val latestVisitedTables: List<SideMenuTableInfo>,
    val createdTables: List<SideMenuTableInfo>,
) {
    fun isEmpty(): Boolean = favoriteTables.isEmpty() &&
            latestVisitedTables.isEmpty() &&
            createdTables.isEmpty()
}
