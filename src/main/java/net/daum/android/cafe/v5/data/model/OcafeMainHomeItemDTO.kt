/*
 * Converts each kind of main-home item from its kotlinx.serialization DTO into its domain model.
 * Each subclass of the sealed base holds at most one payload and turns it into an
 * OcafeMainHomeItemModel through toModel, so one call per item converts a whole list.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel

@Serializable
sealed class OcafeMainHomeItemDTO : ModelConvertible<OcafeMainHomeItemModel> {
    /**
     * Redeclared abstract, so every subclass must supply its own conversion.
     */
    abstract override fun toModel(): OcafeMainHomeItemModel

    @Serializable
    object NativeAdDTO : OcafeMainHomeItemDTO() {
        /**
         * Builds a new placeholder on every call, because NativeAdPlaceholderModel is constructed
         * rather than shared.
         */
        override fun toModel() = OcafeMainHomeItemModel.NativeAdPlaceholderModel()
    }

    @Serializable
    data class LabelItemDTO(val data: OcafeLabelItemDTO) : OcafeMainHomeItemDTO() {
        /**
         * Delegates to the wrapped DTO, whose toModel must return an OcafeMainHomeItemModel for
         * this to compile.
         */
        override fun toModel() = data.toModel()
    }

    @Serializable
    data class PopularTableDTO(val data: OcafePopularTableDTO) : OcafeMainHomeItemDTO() {
        override fun toModel() = data.toModel()
    }

    @Serializable
    data class RecommendTablesItemDTO(val data: OcafeRecommendTablesDTO) : OcafeMainHomeItemDTO() {
        override fun toModel() = data.toModel()
    }

    @Serializable
    data class LatestPostDTO(val data: PostForListDTO) : OcafeMainHomeItemDTO() {
        /**
         * Unlike the other wrappers, this one wraps the converted post in LatestPostModel itself.
         */
        override fun toModel() = OcafeMainHomeItemModel.LatestPostModel(data.toModel())
    }

    @Serializable
    object UnknownTableItemDTO : OcafeMainHomeItemDTO() {
        /**
         * Returns the one shared UnknownTableItemModel, which carries no data.
         */
        override fun toModel() = OcafeMainHomeItemModel.UnknownTableItemModel
    }

    @Serializable
    data class BannerDTO(val data: OcafeBannerDTO) : OcafeMainHomeItemDTO() {
        /**
         * The explicit return type requires the wrapped DTO to yield a BannerModel.
         */
        override fun toModel(): OcafeMainHomeItemModel.BannerModel = data.toModel()
    }

    @Serializable
    data class GuidanceDTO(val data: OcafeGuidanceDTO) : OcafeMainHomeItemDTO() {
        override fun toModel(): OcafeMainHomeItemModel.GuidanceModel = data.toModel()
    }
}
