/*
 * A key function that ignores its item and always returns null.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

object NullItemKey : Function1<Any?, Nothing?> {
    override operator fun invoke(item: Any?): Nothing? = null
}
