/*
 * Turns the quick-icon home section from JSON into its domain model. Content carries a type string
 * and a list of icons. Decoding of each icon is handed to HomeQuickIconsSerializer, which yields
 * one of the sealed QuickIcon subtypes, and each subtype converts itself with its own toModel. The
 * domain model also needs the caller's last selected type, so conversion must start at
 * toModel(lastSelectedType), which passes it down through Content.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel
import unnamed.HomeQuickIconsSerializer
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeQuickIconsItemDTO(
    @SerialName("content")
    val content: Content,
) : HomeItemDTO {
    // The model needs the last selected type; use toModel(lastSelectedType) instead.
    override fun toModel(): HomeQuickIconsItemModel {
        throw UnsupportedOperationException("toModel is not supported")
    }

    /**
     * lastSelectedType is passed through unchanged, so the model holds both the server's type and
     * the caller's choice.
     */
    fun toModel(lastSelectedType: String): HomeQuickIconsItemModel {
        return content.toModel(lastSelectedType)
    }

    companion object : HomeItemType("QUICK_ICON", 1)

    @Serializable
    data class Content(
        @SerialName("type")
        val type: String,
        @SerialName("list")
        val list: List<QuickIcon>,
    ) {
        fun toModel(lastSelectedType: String): HomeQuickIconsItemModel {
            // Icons are mapped one to one and in list order, so an empty list gives an empty model
            // list, and an UnknownQuickIcon entry stays in the list as the model's
            // UnknownQuickIcon rather than being dropped.
            return HomeQuickIconsItemModel(
                type,
                lastSelectedType,
                list.map { quickIcon -> quickIcon.toModel() }
            )
        }
    }

    /**
     * Every icon has data and a nullable originalOrder, so the model conversions can read both
     * without knowing the subtype.
     */
    @Serializable(with = HomeQuickIconsSerializer::class)
    sealed interface QuickIcon : ModelConvertible<HomeQuickIconsItemModel.QuickIcon> {
        val data: QuickIconData
        val originalOrder: Int?
    }

    sealed interface QuickIconData

    @Serializable
    data class CafeBoardQuickIcon(
        @SerialName("data")
        override val data: CafeBoardIcon,
        override val originalOrder: Int?,
    ) : QuickIcon {

        companion object {
            const val type = "CAFE_FOLDER"
        }

        /**
         * Arguments are positional: the seven board fields, then originalOrder, and their order
         * must match the model constructor.
         */
        override fun toModel(): HomeQuickIconsItemModel.CafeBoardQuickIcon {
            return HomeQuickIconsItemModel.CafeBoardQuickIcon(
                data.grpid,
                data.grpname,
                data.grpcode,
                data.fldid,
                data.fldname,
                data.fldtype,
                data.imgUrl,
                originalOrder,
            )
        }

        @Serializable
        data class CafeBoardIcon(
            @SerialName("grpid")
            val grpid: String,
            @SerialName("grpname")
            val grpname: String,
            @SerialName("grpcode")
            val grpcode: String,
            @SerialName("fldid")
            val fldid: String,
            @SerialName("fldname")
            val fldname: String,
            @SerialName("fldtype")
            val fldtype: String,
            @SerialName("imgUrl")
            val imgUrl: String,
        ) : QuickIconData
    }

    @Serializable
    data class CafeQuickIcon(
        @SerialName("data")
        override val data: CafeIcon,
        override val originalOrder: Int?,
    ) : QuickIcon {
        companion object {
            const val type = "CAFE"
        }

        /**
         * Same positional mapping as the board icon, with only the four cafe fields before
         * originalOrder.
         */
        override fun toModel(): HomeQuickIconsItemModel.CafeQuickIcon {
            return HomeQuickIconsItemModel.CafeQuickIcon(
                data.grpid,
                data.grpname,
                data.grpcode,
                data.imgUrl,
                originalOrder,
            )
        }

        @Serializable
        data class CafeIcon(
            @SerialName("grpid")
            val grpid: String,
            @SerialName("grpname")
            val grpname: String,
            @SerialName("grpcode")
            val grpcode: String,
            @SerialName("imgUrl")
            val imgUrl: String,
        ) : QuickIconData
    }

    @Serializable
    data object UnknownQuickIcon : QuickIcon {
        /**
         * The unknown icon has no position of its own, so originalOrder is always null.
         */
        override val originalOrder: Int? = null

        override fun toModel(): HomeQuickIconsItemModel.QuickIcon {
            return HomeQuickIconsItemModel.UnknownQuickIcon
        }

        @Serializable
        data object UnknownIcon : QuickIconData

        /**
         * The empty UnknownIcon fills the data property the interface requires.
         */
        override val data: UnknownIcon = UnknownIcon
    }
}
