/*
 * Zero-argument fourth callback of the text field, and its body is empty.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

internal object SearchShotQueryTextFieldLambda1Callback4 : Function0<Unit> {
    override fun invoke() {
    }
}
