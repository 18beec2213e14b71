/*
 * Turns the domain quick-icon model into the home header item, grouping the icons into one list
 * per tab. The outer companion's from maps each raw icon through QuickIcon.from and drops the
 * unknown placeholder. It then resolves the list type and builds the tab-to-list map for that
 * type. Finally it records the longest list's size as maxItemCount. recommendItems reads only the
 * CAFE list of that map.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage

import net.daum.android.cafe.v5.presentation.base.ModelMapper

/**
 * maxItemCount is derived from mapItems when built by from, so it stays in step only if mapItems
 * is not replaced separately.
 */
data class HomeQuickIconsItem(
    val type: HomeQuickIconsType,
    val lastSelectedType: HomeQuickIconType,
    val mapItems: Map<HomeQuickIconType, List<QuickIcon>>,
    val maxItemCount: Int
) : HomeHeaderItem {
    /**
     * 홈 메인에 추천으로 보여줄 카페뿐이다.
     */
    fun recommendItems(itemColumns: Int): List<QuickIcon> = buildList {
        // A missing CAFE key yields an empty list. JOIN_CAFE maps CAFE to an empty list, so it
        // also yields nothing. With 12 cafes and itemColumns 4, the first 4 in stored order are
        // returned.
        mapItems[HomeQuickIconType.CAFE]?.let {
            addAll(it.take(itemColumns))
        }
    }

    sealed interface QuickIcon {
        val image: String
        val name: String

        companion object : ModelMapper<HomeQuickIconsItemModel.QuickIcon, QuickIcon> {
            override fun from(model: HomeQuickIconsItemModel.QuickIcon): QuickIcon =
                when (model) {
                    is HomeQuickIconsItemModel.CafeQuickIcon -> CafeQuickIcon.from(model)
                    is HomeQuickIconsItemModel.CafeBoardQuickIcon -> CafeBoardQuickIcon.from(model)
                    // Unknown domain icons all map to the single placeholder object, which the
                    // outer from filters out right after mapping.
                    HomeQuickIconsItemModel.UnknownQuickIcon -> HomeQuickIconUnknownItem
                }
        }
    }

    data class CafeQuickIcon(
        override val image: String,
        override val name: String,
        val originalOrder: Int?,
        val grpId: String,
        val grpName: String,
        val grpCode: String,
    ) : QuickIcon {
        companion object :
            ModelMapper<HomeQuickIconsItemModel.CafeQuickIcon, CafeQuickIcon> {
            /**
             * The displayed name is the cafe's group name, and the image is the small thumbnail
             * variant of the model's image URL.
             */
            override fun from(model: HomeQuickIconsItemModel.CafeQuickIcon): CafeQuickIcon =
                CafeQuickIcon(
                    image = CafeThumbnailImage(model.imgUrl).small,
                    name = model.grpName,
                    originalOrder = model.originalOrder,
                    grpId = model.grpId,
                    grpName = model.grpName,
                    grpCode = model.grpCode,
                )
        }
    }

    data class CafeBoardQuickIcon(
        override val image: String,
        override val name: String,
        val originalOrder: Int?,
        val grpId: String,
        val grpName: String,
        val grpCode: String,
        val fldId: String,
        val fldName: String,
        val fldType: String,
        val imgUrl: String,
    ) : QuickIcon {
        companion object :
            ModelMapper<HomeQuickIconsItemModel.CafeBoardQuickIcon, CafeBoardQuickIcon> {
            /**
             * Unlike a cafe icon, the displayed name is the board's fldName. The raw imgUrl is
             * kept alongside the small thumbnail.
             */
            override fun from(model: HomeQuickIconsItemModel.CafeBoardQuickIcon): CafeBoardQuickIcon =
                CafeBoardQuickIcon(
                    image = CafeThumbnailImage(model.imgUrl).small,
                    name = model.fldName,
                    originalOrder = model.originalOrder,
                    grpId = model.grpId,
                    grpName = model.grpName,
                    grpCode = model.grpCode,
                    fldId = model.fldId,
                    fldName = model.fldName,
                    fldType = model.fldType,
                    imgUrl = model.imgUrl
                )
        }
    }

    companion object : ModelMapper<HomeQuickIconsItemModel, HomeQuickIconsItem> {
        private const val MAX_SIZE = 40
        private const val CAFE_MAX_SIZE = 30
        override fun from(model: HomeQuickIconsItemModel): HomeQuickIconsItem {
            // Placeholders are removed before grouping, so they never take a slot under the size
            // caps.
            val quickIcons = model.list
                .map(QuickIcon::from)
                .filter { it !is HomeQuickIconUnknownItem }

            // Unrecognized type strings fall back to RECOMMEND.
            val type = HomeQuickIconsType.from(model.type)

            val mapItems = when (type) {
                // Joined-cafe lists show everything under ALL, capped at 40 in received order.
                HomeQuickIconsType.JOIN_CAFE -> {
                    mapOf(
                        HomeQuickIconType.ALL to quickIcons.take(MAX_SIZE),
                        HomeQuickIconType.CAFE to emptyList()
                    )
                }

                HomeQuickIconsType.FAVORITE -> {
                    buildMap<HomeQuickIconType, List<QuickIcon>> {
                        put(HomeQuickIconType.ALL, quickIcons.take(MAX_SIZE))
                        // The CAFE key is always present here, even when empty. Cafes without
                        // originalOrder are dropped and the rest are sorted ascending, capped at
                        // 30. For example, orders 3, null, 1 become [1, 3].
                        quickIcons.filterIsInstance<CafeQuickIcon>()
                            .filter { it.originalOrder != null }
                            .sortedBy { it.originalOrder }
                            .take(CAFE_MAX_SIZE).let { sublist ->
                                put(HomeQuickIconType.CAFE, sublist)
                            }

                        // Unlike CAFE, the CAFE_BOARD key is added only when at least one board
                        // has an originalOrder, capped at 40.
                        quickIcons.filterIsInstance<CafeBoardQuickIcon>()
                            .filter { it.originalOrder != null }
                            .sortedBy { it.originalOrder }
                            .take(MAX_SIZE).let { sublist ->
                                if (sublist.isNotEmpty()) {
                                    put(HomeQuickIconType.CAFE_BOARD, sublist)
                                }
                            }
                    }
                }

                // Recommended lists keep only cafe icons, in received order, with no cap applied.
                HomeQuickIconsType.RECOMMEND -> {
                    mapOf(
                        HomeQuickIconType.CAFE to quickIcons.filterIsInstance<CafeQuickIcon>()
                    )
                }
            }

            val lastSelectedType = HomeQuickIconType.from(model.lastSelectedType)

            return HomeQuickIconsItem(
                type = type,
                lastSelectedType = lastSelectedType,
                mapItems = mapItems,
                maxItemCount = mapItems.values.maxOfOrNull { it.size } ?: 0,
            )
        }
    }

    enum class HomeQuickIconsType {
        RECOMMEND,
        JOIN_CAFE,
        FAVORITE;

        companion object {
            /**
             * Matching ignores case because the input is uppercased first, so "favorite" gives
             * FAVORITE. Any value that matches no constant falls back to RECOMMEND.
             */
            fun from(value: String): HomeQuickIconsType =
                runCatching { HomeQuickIconsType.valueOf(value.uppercase()) }
                    .getOrDefault(RECOMMEND)
        }
    }

    data object HomeQuickIconUnknownItem : QuickIcon {
        override val image: String = ""
        override val name: String = ""
    }
}
