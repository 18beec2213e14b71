/*
 * Zero-argument callback with an empty body, filling CafeSearchErrorLayout's third callback slot.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

internal object CafeSearchErrorLayoutLambda1Callback3 : Function0<Unit> {
    override fun invoke() {
    }
}
