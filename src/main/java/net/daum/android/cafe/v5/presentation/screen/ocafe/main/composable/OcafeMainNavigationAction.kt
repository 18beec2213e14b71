/*
 * Names the actions that the main navigation bar and dropdown menu report to their callers through
 * callbacks.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

enum class OcafeMainNavigationAction {
    CreateTable,
    OpenOcafeDrawer,
    GoSearch,
    ClearDataStore,
    GoToTableNumber,
    GoShotSearch,
    SetCreateTableLimitTotal,
    SetCreateTableLimitDaily,
    SetCreateTableLimitUnlimited,
    GoTableExplore,
    WriteFirst,
}
