/*
 * A closed set of entries in a latest-posts list: a wrapped post, a native ad slot, or an unknown
 * item.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

sealed class LatestPostItemModel: DomainModel {
    data class LatestPostModel(val data: PostForListModel) : LatestPostItemModel()
    /**
     * Carries no data, so every ad slot is the same singleton.
     */
    object NativeAdPlaceholderModel : LatestPostItemModel()
    object UnknownItemModel : LatestPostItemModel()
}
