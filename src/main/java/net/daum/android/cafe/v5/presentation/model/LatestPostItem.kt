/*
 * Defines the rows of a latest-post list (a notice, ad slots and posts built by LatestPost.from)
 * and maps domain items into them with a block-aware mapper whose result may be null.
 */
package net.daum.android.cafe.v5.presentation.model

import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import net.daum.android.cafe.v5.domain.model.LatestPostItemModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.base.BlockAwareMapper

/**
 * Notice rows pass false, so they are drawn without a divider; ad rows keep the default true.
 */
sealed class LatestPostItem(val hasDivider: Boolean = true) {

    data class Notice(
        val noticePost: NoticePost,
    ): LatestPostItem(false)

    /**
     * Both ad variants default their id to System.nanoTime(), so each instance built with the
     * default gets a new timestamp instead of sharing one fixed value.
     */
    sealed class AdItem(open val id: Long) : LatestPostItem() {
        data class Ad(
            val nativeAdBinder: AdFitNativeAdBinder,
            override val id: Long = System.nanoTime()
        ) : AdItem(id)

        data class Placeholder(
            override val id: Long = System.nanoTime()
        ) : AdItem(id)
    }

    companion object : BlockAwareMapper<LatestPostItemModel, LatestPostItem?> {
        override fun from(model: LatestPostItemModel, blockedProfileChecker: BlockedProfileChecker): LatestPostItem? {
            // Unknown items map to null so callers can drop them, and a native ad slot becomes a
            // Placeholder with no binder.
            return when (model) {
                is LatestPostItemModel.LatestPostModel -> LatestPost.from(model.data, blockedProfileChecker)
                is LatestPostItemModel.NativeAdPlaceholderModel -> AdItem.Placeholder()
                is LatestPostItemModel.UnknownItemModel -> null
            }
        }
    }
}
