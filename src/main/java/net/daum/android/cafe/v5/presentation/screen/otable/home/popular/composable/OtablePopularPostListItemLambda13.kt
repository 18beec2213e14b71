/*
 * Singleton menu-click handler that receives an OtablePopularPost and discards it; the sample item
 * passes it as onMenuClick.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular.composable

import net.daum.android.cafe.v5.presentation.model.OtablePopularPost

internal object OtablePopularPostListItemLambda13 : (OtablePopularPost) -> Unit {
    override fun invoke(post: OtablePopularPost) {
        // do nothing
    }
}
