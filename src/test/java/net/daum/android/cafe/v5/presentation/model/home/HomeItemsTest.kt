package net.daum.android.cafe.v5.presentation.model.home

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.v5.domain.model.home.HomeAdItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeHeaderUnknownItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel
import net.daum.android.cafe.v5.domain.model.home.HomeTopItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordModel
import net.daum.android.cafe.v5.domain.model.home.HomeUnknownItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DayAndHour

/** How the home feed's response becomes the rows the home screen lays out. */
@RunWith(RobolectricTestRunner::class)
class HomeItemsTest {
    /**
     * Robolectric's application context supplies the resources and the system settings that the
     * clock text reads.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The dark colour is valid and the light one is not, so the mapped BackgroundColor shows both
     * outcomes.
     */
    private val image = HomeTopItemModel.Image(
        "animation", "https://top", "dark", HomeTopItemModel.BackgroundColor("#FF0000", "nonsense"), "hello", null,
    )
    private val trend = HomeTrendKeywordItemModel(listOf(HomeTrendKeywordModel("rain", true, 2)), "2026121321", true)
    /**
     * The response mixes every item kind the refresh must sort: two headers that move to the
     * front, a top item that is pulled out, and the rows that keep their order.
     */
    private val response = HomeItemsModel(
        canPaginate = true,
        items = listOf(
            HomeAdItemModel(1),
            HomeHeaderUnknownItemModel("h1"),
            HomeTopItemModel.Content(image),
            trend,
            HomeHeaderUnknownItemModel("h2"),
            HomeUnknownItemModel("later"),
        ),
    )

    @Test
    fun refreshGathersHeadersFirstAndLiftsTheTopItemOut() {
        // A refresh, given a login state, gathers both headers into one leading HomeHeaderItems
        // row and removes the top item from the list, so six items become four rows.
        val refresh = HomeItems.from(response, isLoggedIn = true)

        assertEquals(
            listOf(
                HomeHeaderItems(listOf(HomeHeaderUnknownItem("h1", false), HomeHeaderUnknownItem("h2", false))),
                HomeAdItem(1),
                HomeTrendKeywordItem(listOf(HomeTrendKeywordItem.Keyword("rain", true, 2)), "2026121321", true),
                HomeUnknownItem("later", false),
            ),
            refresh.items,
        )
        assertEquals(true, refresh.canPaginate)
        assertEquals(
            HomeTopItem.LoggedIn(
                HomeTopItem.FileType.ANIMATION, "https://top", HomeTopItem.ThemeMode.DARK,
                // An unreadable colour becomes transparent.
                HomeTopItem.BackgroundColor(dark = 0xFFFF0000.toInt(), light = 0), "hello", null,
            ),
            refresh.topItem,
        )

        // Logged out always shows the logged-out top, and a page keeps every item in place.
        assertEquals(HomeTopItem.LoggedOut, HomeItems.from(response, isLoggedIn = false).topItem)
        // Without a login state, from reads the response as a further page, so nothing is gathered
        // or removed.
        assertEquals(6, HomeItems.from(response).items.size)
        // With no top item in the response, topItem is Unknown, and the header row still comes
        // first even when it is empty.
        val noTop = HomeItems.from(HomeItemsModel(false, listOf(HomeAdItemModel(2))), isLoggedIn = true)
        assertEquals(HomeTopItem.Unknown, noTop.topItem)
        assertEquals(listOf(HomeHeaderItems(emptyList()), HomeAdItem(2)), noTop.items)
    }

    @Test
    fun topItemFallsBackForMissingImageOrUnknownKinds() {
        // A Content top item without an image, and an Unknown one, both map to None rather than to
        // Unknown.
        assertEquals(HomeTopItem.None, HomeTopItem.from(HomeTopItemModel.Content(null)))
        assertEquals(HomeTopItem.None, HomeTopItem.from(HomeTopItemModel.Unknown))
        // Unrecognised theme text falls back to SYSTEM and unrecognised file type text to NONE.
        // File type matching ignores case, as "Image" shows.
        assertEquals(HomeTopItem.ThemeMode.SYSTEM, HomeTopItem.ThemeMode.from("sepia"))
        assertEquals(HomeTopItem.FileType.IMAGE, HomeTopItem.FileType.from("Image"))
        assertEquals(HomeTopItem.FileType.NONE, HomeTopItem.FileType.from("gif"))
    }

    @Test
    fun trendTimeGivesItsDayAndHourAndAClockText() {
        val item = HomeTrendKeywordItem.from(trend)
        // yyyyMMddHH: the 13th at 21 o'clock.
        assertEquals(DayAndHour(day = 13, hour = 21), item.getDayAndHour())
        // A string too short to hold the hour yields null instead of a guess.
        assertNull(item.copy(time = "20261213").getDayAndHour())

        assertEquals("at 9:00 PM", item.toTimeText(context))
        // Hour 12 is shown as 12:00 PM in the 12-hour form.
        assertEquals("at 12:00 PM", item.copy(time = "2026121312").toTimeText(context))
        // The empty item has no usable time, so its text is empty.
        assertEquals("", HomeTrendKeywordItem.empty().toTimeText(context))

        // Setting the system 24-hour preference switches the same item's text to 21:00, so the
        // format follows the device setting at the time of the call.
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
        assertEquals("at 21:00", item.toTimeText(context))
    }
}
