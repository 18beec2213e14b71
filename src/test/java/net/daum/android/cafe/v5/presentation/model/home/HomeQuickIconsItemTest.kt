package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel.CafeBoardQuickIcon
import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel.CafeQuickIcon
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem.HomeQuickIconsType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's quick icons: which icons each tab shows, in what order and how many. */
@RunWith(RobolectricTestRunner::class)
class HomeQuickIconsItemTest {
    private fun cafe(name: String, order: Int?) = CafeQuickIcon("id-$name", name, "code-$name", "", order)
    private fun board(name: String, order: Int?) = CafeBoardQuickIcon("g", "cafe", "code", "f-$name", name, "B", "", order)

    private fun HomeQuickIconsItem.names(tab: HomeQuickIconType) = mapItems[tab]?.map { it.name }

    private val mixed = listOf(
        cafe("A", 2), board("X", 1), cafe("B", null), HomeQuickIconsItemModel.UnknownQuickIcon, cafe("C", 1),
    )

    @Test
    fun favoritesSplitIntoTabsOrderedByTheUsersOrder() {
        val item = HomeQuickIconsItem.from(HomeQuickIconsItemModel("favorite", "cafe_board", mixed))

        assertEquals(HomeQuickIconsType.FAVORITE, item.type)
        assertEquals(HomeQuickIconType.CAFE_BOARD, item.lastSelectedType)
        // All keeps the server's order; the unknown icon is dropped everywhere.
        assertEquals(listOf("A", "X", "B", "C"), item.names(HomeQuickIconType.ALL))
        // Cafes without a set order are left out of the cafe tab.
        assertEquals(listOf("C", "A"), item.names(HomeQuickIconType.CAFE))
        assertEquals(listOf("X"), item.names(HomeQuickIconType.CAFE_BOARD))
        assertEquals(4, item.maxItemCount)

        val many = (1..45).map { cafe("c$it", 46 - it) }
        val capped = HomeQuickIconsItem.from(HomeQuickIconsItemModel("FAVORITE", "?", many))
        assertEquals(40, capped.names(HomeQuickIconType.ALL)!!.size)
        assertEquals(30, capped.names(HomeQuickIconType.CAFE)!!.size)
        assertEquals("c45", capped.names(HomeQuickIconType.CAFE)!!.first())
        // No boards: no board tab. An unknown last tab falls back to all.
        assertEquals(null, capped.mapItems[HomeQuickIconType.CAFE_BOARD])
        assertEquals(HomeQuickIconType.ALL, capped.lastSelectedType)
    }

    @Test
    fun joinedAndRecommendedModesFillOnlyTheirTab() {
        val joined = HomeQuickIconsItem.from(HomeQuickIconsItemModel("join_cafe", "all", mixed))
        assertEquals(listOf("A", "X", "B", "C"), joined.names(HomeQuickIconType.ALL))
        assertEquals(emptyList<String>(), joined.names(HomeQuickIconType.CAFE))
        assertEquals(setOf(HomeQuickIconType.ALL, HomeQuickIconType.CAFE), joined.mapItems.keys)

        // An unknown mode is a recommendation: cafes only, in the server's order.
        val recommended = HomeQuickIconsItem.from(HomeQuickIconsItemModel("new-mode", "all", mixed))
        assertEquals(HomeQuickIconsType.RECOMMEND, recommended.type)
        assertEquals(mapOf(HomeQuickIconType.CAFE to listOf("A", "B", "C")), recommended.mapItems.mapValues { (_, v) -> v.map { it.name } })
        assertEquals(listOf("A", "B"), recommended.recommendItems(2).map { it.name })
        assertEquals(emptyList<String>(), joined.recommendItems(2).map { it.name })
    }
}
