package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost

/**
 * Discards the OcafeShotSearchPost given to SearchShotResultListItem's fourth callback, so that
 * slot has no effect.
 */
internal object SearchShotResultListItemLambda1Callback4 : Function1<OcafeShotSearchPost, Unit> {
    override fun invoke(it: OcafeShotSearchPost) {
    }
}
