/*
 * Singleton click handler that takes a post id string and ignores it.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular.composable

internal object OtablePopularPostListItemLambda11 : (String) -> Unit {
    override fun invoke(id: String) {
        // do nothing
    }
}
