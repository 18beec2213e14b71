/*
 * Ignores the Boolean passed as the text field's second callback.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

internal object SearchShotQueryTextFieldLambda1Callback2 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}
