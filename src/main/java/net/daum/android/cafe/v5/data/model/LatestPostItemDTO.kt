/*
 * Models one entry of the latest-post list as a sealed hierarchy with three variants, each
 * converting to the matching LatestPostItemModel case, so callers can map items without branching
 * on type.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.LatestPostItemModel

/**
 * 최신글 리스트의 개별 아이템
 */
@Serializable
sealed class LatestPostItemDTO : ModelConvertible<LatestPostItemModel> {
    abstract override fun toModel(): LatestPostItemModel

    @Serializable
    data class LatestPostDTO(val data: PostForListDTO) : LatestPostItemDTO() {
        /**
         * Wraps the converted post; the narrower return type still satisfies the abstract
         * override.
         */
        override fun toModel(): LatestPostItemModel.LatestPostModel =
            LatestPostItemModel.LatestPostModel(data.toModel())
    }

    @Serializable
    object NativeAdDTO : LatestPostItemDTO() {
        /**
         * Carries no data, so it returns the shared placeholder object for the ad slot.
         */
        override fun toModel(): LatestPostItemModel.NativeAdPlaceholderModel =
            LatestPostItemModel.NativeAdPlaceholderModel
    }

    @Serializable
    object UnknownItemDTO : LatestPostItemDTO() {
        override fun toModel(): LatestPostItemModel.UnknownItemModel =
            LatestPostItemModel.UnknownItemModel
    }
}
