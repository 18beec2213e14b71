/*
 * Adapts an optional click callback into a non-null function.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

internal class EnterConditionTextButtonLambda(private val onClick: (() -> Unit)?): () -> Unit {
	override fun invoke() {
		// With a null callback, each call does nothing.
		onClick?.invoke()
	}
}
