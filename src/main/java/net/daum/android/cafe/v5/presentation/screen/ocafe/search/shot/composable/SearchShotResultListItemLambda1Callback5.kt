package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

/**
 * Discards the String from the result item's fifth callback.
 */
internal object SearchShotResultListItemLambda1Callback5 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
