/*
 * Checks where CafeActivity's navigation events, the home's bell and the guest's join button lead,
 * under Robolectric against the cafe API at CAFE_API_URL. open builds the activity on a cafe's
 * home, keeps it in the activity field and returns the loaded CafeDataModel. send passes an event
 * to cafeGoAction and returns the next started intent. Tests then check the target class and
 * extras, or build the target screen from that intent and drive it, confirming server-side effects
 * through standIn. Dialogs and toasts are read through Robolectric's latest-dialog and
 * latest-toast shadows.
 */
package net.daum.android.cafe.activity.cafe

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ListView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.home.CafeProfileActivity
import net.daum.android.cafe.activity.cafe.openchat.OpenChatActivity
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.profile.ProfileSettingActivity
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The cafe menu's and the cafe home's buttons (CafeMenuTitleBar, CafeMenuProfile, the home's bell and info buttons
 * send these events to CafeActivity) against the API stand-in (stubs/cafe-api, CAFE_API_URL): each opens the screen
 * the code names for it, on the cafe's data; the bell asks a member which alarm and a guest to join;
 * a guest's menu shows the join button; the cafe's info screen refuses its founder's exit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeMenuRoutingTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /**
     * Set by open, which every test calls first, because send and the bell taps read it.
     */
    private lateinit var activity: CafeActivity

    private fun open(grpCode: String): CafeDataModel {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode(grpCode).get()
        activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        // Returns the data of the first Success state, so callers can compare extras with the
        // cafe's own fields.
        return waitFor("the cafe's data") { (activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success)?.data }
    }

    private fun send(event: CafeNavigationEvent): Intent {
        activity.viewModel.cafeGoAction(event)
        // Returns once the event has started a screen, polling because nextStartedActivity stays
        // null until then.
        return waitFor("a screen opening") { shadowOf(activity).nextStartedActivity }
    }

    @Test
    fun theChatButtonOpensTheCafesOpenChat() {
        val cafe = open("cafe1")
        val chat = send(CafeNavigationEvent.GoChat)
        assertEquals(OpenChatActivity::class.java.name, chat.component?.className)
        // The GRPID extra must equal the loaded cafe's grpid, not the grpcode "cafe1" the activity
        // was opened with.
        assertEquals(cafe.grpid, chat.getStringExtra(OpenChatActivity.GRPID))
    }

    @Test
    fun theMemberEditButtonOpensTheMembersProfileSettings() {
        open("cafe1")
        val settings = send(CafeNavigationEvent.GoMemberEdit)
        assertEquals(ProfileSettingActivity::class.java.name, settings.component?.className)
        assertEquals("cafe1", settings.getStringExtra("grpcode"))
        // The profile settings must open on the cafe "cafe1" and the member "user1".
        assertEquals("user1", settings.getStringExtra("userid"))
    }

    /** The stand-in's answer at that path (GET). */
    private fun standIn(path: String): String {
        // Looks the URL up again on each call, property first, then environment, and joins [path]
        // after a single "/".
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return URL(base.trimEnd('/') + "/" + path).readText()
    }

    @Test
    fun theInfoButtonOpensTheCafeProfileWhoseFavouriteReachesTheStandIn() {
        // Reading Club: user1 its only member, not among user1's favourites.
        open("cafe2")
        val intent = send(CafeNavigationEvent.GoCafeInfo)
        assertEquals(CafeProfileActivity::class.java.name, intent.component?.className)
        val profile = Robolectric.buildActivity(CafeProfileActivity::class.java, intent).setup().get()
        // Waits for the name to be non-empty, which shows the profile screen has loaded the cafe.
        val name = waitFor("the cafe's name") { profile.findViewById<TextView>(R.id.header_cafe_name)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Reading Club", name.text.toString())
        assertEquals("1", profile.findViewById<TextView>(R.id.header_cafe_member_count).text.toString())

        profile.findViewById<View>(R.id.favorite_wrapper).performClick()
        // The favourite request may finish after the tap, so the API's favourites list is polled
        // until it contains "cafe2" as a quoted JSON string.
        waitFor("Reading Club among the stand-in's favourites") { standIn("v1/favorite/cafes").takeIf { "\"cafe2\"" in it } }
    }

    @Test
    fun theInfoScreenShowsTheRankingAndRefusesTheFoundersExit() {
        // Reading Club: user1 its founder.
        open("cafe2")
        val profile = Robolectric.buildActivity(CafeProfileActivity::class.java, send(CafeNavigationEvent.GoCafeInfo)).setup().get()
        waitFor("the cafe's name") { profile.findViewById<TextView>(R.id.header_cafe_name)?.takeIf { it.text.isNotEmpty() } }
        // The ranking text is compared exactly as the screen renders it.
        assertEquals("Sprout 3단계", profile.findViewById<TextView>(R.id.info_cafe_ranking).text.toString())

        profile.findViewById<View>(R.id.info_cafe_exit).performClick()
        // Waits for the exit question's positive button and clicks it to confirm the exit.
        waitFor("the exit question") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cafe_alert_positive_btn) }.performClick()
        val refusal = profile.getString(R.string.MCAFE_MEMBER_EXIT_SELF_NOEXITFOUNDER)
        // The refusal is the toast whose text equals the MCAFE_MEMBER_EXIT_SELF_NOEXITFOUNDER
        // string resource.
        waitFor("the founder's refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == refusal } }
        // The API's own list of the member's cafes must still contain "cafe2" after the refused
        // exit.
        assertTrue("Reading Club stays among the founder's cafes", "\"cafe2\"" in standIn("v2/mycafes"))
    }

    @Test
    fun theBellLetsAMemberSetAKeywordAlarm() {
        open("cafe1")
        activity.viewModel.onClickNoticeButton()
        // A member is asked through a dialog holding a list, and the wait ends once its
        // cafe_alert_list exists.
        val list = waitFor("the alarm choice") { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.cafe_alert_list) }
        // Clicks the list's first item; the extras asserted below expect it to open keyword alarm
        // settings.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val settings = waitFor("the settings opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(SettingActivity::class.java.name, settings.component?.className)
        // The fragmentType extra is read as a serializable and must equal KEYWORD_NOTI_SETTING, on
        // cafe "cafe1".
        assertEquals(CafeFragmentType.KEYWORD_NOTI_SETTING, settings.getSerializableExtra("fragmentType"))
        assertEquals("cafe1", settings.getStringExtra("grpCode"))
    }

    @Test
    fun theBellAsksAGuestToJoin() {
        // cafe4 approves its joins, so user1 stays its guest whatever JoinActivityTest asked before.
        open("cafe4")
        activity.viewModel.onClickNoticeButton()
        val join = waitFor("the join question") {
            // A guest gets a question dialog instead of a list, and its positive button leads to
            // joining.
            ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.cafe_alert_positive_btn)
        }
        join.performClick()
        val screen = waitFor("the join screen opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(JoinActivity::class.java.name, screen.component?.className)
    }

    @Test
    fun theMenuShowsAGuestTheJoinButton() {
        open("cafe4")
        // Waits for the menu's boards so the menu's profile header is bound before its visibility
        // is checked.
        waitFor("the menu's boards") { activity.viewController.viewModel.boardsLiveData.value }
        val profile = activity.binding.menuLayout.binding.profileLayout
        // The join layout must be VISIBLE for a guest, and its join button must then open
        // JoinActivity.
        assertEquals(android.view.View.VISIBLE, profile.findViewById<android.view.View>(R.id.join_layout).visibility)
        profile.findViewById<android.view.View>(R.id.join_button).performClick()
        val screen = waitFor("the join screen opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(JoinActivity::class.java.name, screen.component?.className)
    }
}
