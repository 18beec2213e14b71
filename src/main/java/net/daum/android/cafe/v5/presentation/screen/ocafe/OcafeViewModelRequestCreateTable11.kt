/*
 * Hands the table-creation limit check to the create-table feature's policy check.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

internal suspend fun OcafeViewModel.checkCreateTableLimit() {
    checkCreateTableFeature.checkLimitPolicy()
}
