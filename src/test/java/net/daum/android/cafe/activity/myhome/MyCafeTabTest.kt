/*
 * Drives HomeMainActivity under Robolectric on the My cafe tab and checks each pager page against
 * what the API behind base returns. signIn runs before every test to start the androidx startup
 * initializers, set the login cookie and mark user1 logged in. open builds the activity and keeps
 * its controller so the teardown can close it. The screens load over real HTTP on background
 * threads, so every check polls through waitFor, which advances the paused main looper between
 * tries. page searches nested fragment managers for a page fragment, and rows maps a list's rows
 * by their title text.
 */
package net.daum.android.cafe.activity.myhome

import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.util.setting.MyCafeTab
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import unnamed.FollowingFragment
import unnamed.MyBoardController
import java.net.URL
import java.time.Duration

/**
 * The home's My cafe tab (HomeMainActivity on MainTab.MY_CAFE, MyHomeFragment's pager) for the signed-in member,
 * against the API stand-in (stubs/cafe-api, CAFE_API_URL): the cafes page lists the member's cafes (v2/mycafes), a
 * tapped cafe opens CafeActivity on it and a starred one becomes a favorite; the boards page (MyCafeTab.BOARD, as the
 * feed's "more" link opens it) lists the member's favorite boards (v1/favorite/folders) and a tapped board opens on
 * it; the third page (MyCafeTab.FRIEND) lists the members the member follows (v1/follow/followings).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w400dp-h4000dp")
class MyCafeTabTest {
    /**
     * Set by open; it stays null for a test that never opens the screen, and the ?. chain in the
     * teardown then skips every lifecycle call.
     */
    private var controller: ActivityController<HomeMainActivity>? = null

    @Before
    fun signIn() {
        // Runs the androidx startup initializers under the app's provider authority before any
        // screen is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        // Signs in as user1, whose cafes, favorite boards and followed members are the ones the
        // tests below expect.
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
    }

    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        // Pausing, stopping and destroying the activity lets its fragments and pager let go of
        // their pages before the next test.
        controller?.pause()?.stop()?.destroy()
        // Twenty rounds of 50 ms of looper time and 10 ms of real sleep, about 1 s of looper time
        // in all. Work posted during destruction, or by loads still finishing, runs here instead
        // of in the next test.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Each of up to 600 tries advances the main looper by 50 ms and returns the first non-null
     * get() result. It then sleeps 50 ms of real time so network threads can deliver. That gives
     * 600 × 50 ms = 30 s, the figure in the failure message.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /**
     * The API root comes from DefaultUrlProvider's system property first, then from CAFE_API_URL.
     * The trailing slash is cut so "$base/$path" has exactly one. This runs when the instance is
     * built, so a missing setting fails each test before its body runs.
     */
    private val base = (System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
        ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")).trimEnd('/')

    /**
     * Reads the API directly, bypassing the app, to see what a tap saved.
     */
    private fun standIn(path: String) = URL("$base/$path").readText()

    private fun open(tab: MyCafeTab?): HomeMainActivity {
        val intent = HomeMainActivity.newIntentForUserSelectedTab(ApplicationProvider.getApplicationContext(), MainTab.MY_CAFE, tab)
        // also stores the controller before setup runs, so the teardown can still close the
        // activity if setup throws.
        return Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
    }

    /**
     * For each fragment in turn, this returns the fragment itself if it has the wanted type,
     * otherwise the first match among its child fragments. It returns null while no such page is
     * attached, which keeps waitFor polling.
     */
    private fun <T : Fragment> FragmentManager.page(type: Class<T>): T? =
        fragments.firstNotNullOfOrNull { type.takeIf { t -> t.isInstance(it) }?.cast(it) ?: it.childFragmentManager.page(type) }

    /** The rows of [list] that show a [titleId] text, by that text. */
    private fun rows(list: RecyclerView, titleId: Int): Map<String, View> =
        (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(titleId)?.let { it.text.toString() to row } }.toMap()

    @Test
    fun theMembersCafesAreListedAndATappedCafeOpens() {
        val home = open(null)
        // The page's view is null until the pager creates and attaches the fragment.
        val page = waitFor("the cafes page") { home.supportFragmentManager.page(MyCafeFragment::class.java)?.view }
        val list = page.findViewById<RecyclerView>(R.id.my_cafe_list)
        // user1 belongs to Local Cafe (a favorite) and Reading Club.
        val rows = waitFor("the member's cafes") { rows(list, R.id.item_my_cafe_text_title).takeIf { it.keys == setOf("Local Cafe", "Reading Club") } }

        // Each row's subtitle starts with the cafe's date (Reading Club's 2026-01-02).
        assertEquals("26.01.02.", rows.getValue("Reading Club").findViewById<TextView>(R.id.item_my_cafe_text_sub_title).text.split(" ")[0])

        // The click throttle keeps one last-click time for all views (extension._lastClickedTime).
        _lastClickedTime = 0L
        // The click goes to the row's content layout, not the row view itself.
        rows.getValue("Reading Club").findViewById<View>(R.id.item_my_cafe_layout_content).performClick()
        // nextStartedActivity pops the intent the screen asked to start; Robolectric records it
        // without launching anything.
        val started = waitFor("the cafe screen to start") { shadowOf(home).nextStartedActivity }
        assertEquals(CafeActivity::class.java.name, started.component?.className)
        assertEquals("cafe2", started.getStringExtra(CafeActivity.GRPCODE))
    }

    @Test
    fun theTabsCarryTheirPagesNames() {
        val tabs = open(null).findViewById<TabLayout>(R.id.activity_my_home_tabwidget)
        // Labels are read in tab position order; getTabAt is non-null for every index below
        // tabCount.
        assertEquals(listOf("My cafes", "My boards", "Friends"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aStarredCafeBecomesAFavorite() {
        val home = open(null)
        val page = waitFor("the cafes page") { home.supportFragmentManager.page(MyCafeFragment::class.java)?.view }
        val list = page.findViewById<RecyclerView>(R.id.my_cafe_list)
        // Waits only for Reading Club's row, the one row this test taps.
        val rows = waitFor("the member's cafes") { rows(list, R.id.item_my_cafe_text_title).takeIf { "Reading Club" in it } }
        _lastClickedTime = 0L
        rows.getValue("Reading Club").findViewById<View>(R.id.item_my_cafe_button_favorite).performClick()
        // The save happens in a background call, so the API's favorite list is polled until the
        // cafe's name turns up.
        waitFor("Reading Club among the favorites") { standIn("v1/favorite/cafes").takeIf { "Reading Club" in it } }
    }

    @Test
    fun theBoardsPageListsTheFavoriteBoards() {
        // The pager should land on the BOARD page; the ordinal check below confirms its index
        // equals that enum position.
        val home = open(MyCafeTab.BOARD)
        val page = waitFor("the boards page") { home.supportFragmentManager.page(MyBoardController::class.java)?.view }
        val list = page.findViewById<RecyclerView>(R.id.my_board_list)
        // Waits for two rows, then compares the titles separately so a wrong set fails with the
        // titles shown.
        val rows = waitFor("the member's favorite boards") { rows(list, R.id.item_my_board_text_title).takeIf { it.size == 2 } }
        assertEquals(setOf("Free board", "Books"), rows.keys)
        assertEquals(MyCafeTab.BOARD.ordinal, home.findViewById<ViewPager2>(R.id.activity_my_home_viewpager).currentItem)
        // Only the text before the first space is compared, the date part, as in the cafes page
        // check.
        assertEquals("26.01.03.", rows.getValue("Books").findViewById<TextView>(R.id.item_my_board_text_sub_title_lastest_article).text.split(" ")[0])
        assertEquals("Reading Club", rows.getValue("Books").findViewById<TextView>(R.id.item_my_board_text_sub_title_cafe_name).text.toString())

        // A tapped board opens its cafe on that board.
        rows.getValue("Books").findViewById<View>(R.id.item_my_board_layout_content).performClick()
        val started = waitFor("the board's cafe screen to start") { shadowOf(home).nextStartedActivity }
        assertEquals(CafeActivity::class.java.name, started.component?.className)
        // The intent must carry both the cafe's grpcode and the board's fldid for the cafe to open
        // on that board.
        assertEquals(listOf("cafe2", "books"), listOf(CafeActivity.GRPCODE, CafeActivity.FLDID).map { started.getStringExtra(it) })
    }

    @Test
    fun theThirdPageListsTheFollowedMembers() {
        // Opened on MyCafeTab.FRIEND, as the notice settings' member feed link does (UserFeedMoreClickListener).
        val home = open(MyCafeTab.FRIEND)
        // The FRIEND page exists only once the pager creates it, so its view is polled like the
        // other pages.
        val page = waitFor("the followed members page") { home.supportFragmentManager.page(FollowingFragment::class.java)?.getView() }
        val list = page.findViewById<RecyclerView>(R.id.my_friend_list)
        // user1 follows user2 in Local Cafe.
        val rows = waitFor("the followed member") { rows(list, R.id.item_my_friend_text_title).takeIf { it.isNotEmpty() } }
        // Exactly one followed member is expected, keyed by the display name its row shows.
        assertEquals(setOf("Second user"), rows.keys)
        // Confirms the pager was positioned on the FRIEND page by the intent, not only that the
        // page exists.
        assertEquals(MyCafeTab.FRIEND.ordinal, home.findViewById<ViewPager2>(R.id.activity_my_home_viewpager).currentItem)
        assertEquals("Local Cafe", rows.getValue("Second user").findViewById<TextView>(R.id.item_my_friend_text_sub_title_cafe_name).text.toString())
    }
}
