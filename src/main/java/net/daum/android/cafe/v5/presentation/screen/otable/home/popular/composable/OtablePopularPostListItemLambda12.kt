/*
 * Singleton image-click handler that receives an OtablePopularPost and discards it; the sample
 * item passes it as onImageClick.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular.composable

import net.daum.android.cafe.v5.presentation.model.OtablePopularPost

internal object OtablePopularPostListItemLambda12 : (OtablePopularPost) -> Unit {
    override fun invoke(post: OtablePopularPost) {
        // do nothing
    }
}
