/*
 * Maps the home screen's top item from serialized data into domain models. The outer toModel hands
 * off to Content, which converts its optional Image, which in turn converts its BackgroundColor,
 * so one call maps the whole tree.
 */
package net.daum.android.cafe.v5.data.model.home

import net.daum.android.cafe.v5.data.base.ModelConvertible
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeTopItemModel

@Serializable
data class HomeTopItemDTO(
    val content: Content,
) : HomeItemDTO {
    @Serializable
    data class Content(
        val image: Image? = null,
    ) : ModelConvertible<HomeTopItemModel.Content> {
        /**
         * A missing image stays null in the model instead of failing conversion.
         */
        override fun toModel(): HomeTopItemModel.Content = HomeTopItemModel.Content(image = image?.toModel())
    }

    @Serializable
    data class Image(
        val fileType: String,
        val fileUrl: String,
        val mode: String,
        val bgColor: BackgroundColor,
        val text: String,
        val bgAnimationUrl: String? = null
    ) : ModelConvertible<HomeTopItemModel.Image> {
        override fun toModel(): HomeTopItemModel.Image = HomeTopItemModel.Image(
            fileType = fileType,
            fileUrl = fileUrl,
            mode = mode,
            bgColor = bgColor.toModel(),
            text = text,
            bgAnimationUrl = bgAnimationUrl
        )
    }

    /**
     * Either shade may be absent, and nulls pass through unchanged.
     */
    @Serializable
    data class BackgroundColor(
        val dark: String? = null,
        val light: String? = null
    ) : ModelConvertible<HomeTopItemModel.BackgroundColor> {
        override fun toModel(): HomeTopItemModel.BackgroundColor = HomeTopItemModel.BackgroundColor(
            dark = dark,
            light = light
        )
    }

    /**
     * Returns the Content model itself, with no wrapper for the item.
     */
    override fun toModel(): HomeTopItemModel.Content = content.toModel()

    /**
     * Since the companion is a HomeItemType, HomeTopItemDTO can be passed wherever a HomeItemType
     * is expected.
     */
    companion object : HomeItemType("TOP", 1)
}
