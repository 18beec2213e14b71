/*
 * Zero-argument callback with an empty body, passed to OcafeShotListItem by
 * SearchShotListItemLambda2.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

internal object SearchShotListItemLambda2Callback1 : Function0<Unit> {
    override fun invoke() {
    }
}
