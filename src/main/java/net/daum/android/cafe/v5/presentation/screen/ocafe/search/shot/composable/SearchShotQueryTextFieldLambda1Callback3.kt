/*
 * Ignores the String passed as the text field's third callback.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

internal object SearchShotQueryTextFieldLambda1Callback3 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
