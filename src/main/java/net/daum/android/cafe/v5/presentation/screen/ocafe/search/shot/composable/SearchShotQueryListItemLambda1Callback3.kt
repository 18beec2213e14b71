/*
 * Ignores the String it gets and is the only callback of the two-string row.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

internal object SearchShotQueryListItemLambda1Callback3 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
