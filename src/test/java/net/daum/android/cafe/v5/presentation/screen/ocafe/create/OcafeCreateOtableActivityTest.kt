package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.OtableCreationLimitPolicy
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreActivity
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * Creating a table in the open cafe against the API stand-in (stubs/cafe-api, CAFE_API_URL): the table explore
 * screen's floating button opens the creation screen with the stand-in's creation limits; opened so
 * (OcafeCreateOtableActivity.newIntent) by a signed-in, certified member, the public table chosen, a name typed in
 * the name editor and the table created, the stand-in holds the member's new table and the screen opens its home
 * once the success alert is confirmed; the image's random choice (the stand-in's pick) becomes the new table's image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeCreateOtableActivityTest {
    private var controller: ActivityController<*>? = null

    /** Closes the screen and runs the compose work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun composeViews(view: View): List<AbstractComposeView> = when (view) {
        is AbstractComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The compose semantics roots under [view] (a layout pass stands in for the drawing that Robolectric skips). */
    private fun roots(view: View): List<SemanticsNode> = composeViews(view).mapNotNull {
        it.getChildAt(0)?.requestLayout()
        (it.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** Clicks the innermost clickable compose element that shows [text], as a tap would. */
    private fun click(view: View, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find)
                ?: node.takeIf { SemanticsActions.OnClick in it.config && it.texts().any { shown -> text in shown } }
        val node = roots(view).firstNotNullOfOrNull(::find) ?: return false
        return node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the compose text field of the input view, as the keyboard would. */
    private fun type(input: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::find)
        val field = roots(input).firstNotNullOfOrNull(::find) ?: throw AssertionError("no text field in $input")
        field.config.getOrNull(SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(text))
    }

    /** Taps a view: the app takes no tap within half a second of the last one (View.onClick), as a user's would be. */
    private fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
    }

    private fun okButton(fragment: Fragment): View? =
        fragment.view?.findViewById<CafeSimpleTopNavigationBar>(R.id.navigation_bar)?.findButtonByType(NavigationButtonType.OK)

    private fun standIn(base: String, path: String) = JSONObject(URL(base.trimEnd('/') + "/" + path).readText())

    private fun extras(intent: Intent?) = intent?.extras?.let { e -> e.keySet().associateWith { e.get(it) } }

    @Test
    fun theExploreScreensButtonOpensItWithTheStandInsLimits() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val limits = standIn(base, "v1/check-create-otable-limit").getJSONObject("tableCreationLimitPolicy")
        val policy = OtableCreationLimitPolicy(limits.getInt("totalMaxCount"), limits.getInt("dailyMaxCount"))

        val intent = OcafeTableExploreActivity.newIntent(ApplicationProvider.getApplicationContext())
        val explore = Robolectric.buildActivity(OcafeTableExploreActivity::class.java, intent).also { controller = it }.setup().get()
        val title = explore.getString(R.string.NavigationBar_string_title_ocafe_create_otable)
        waitFor("the floating button that makes a table") { explore.window.decorView.takeIf { click(it, title) } }
        val next = waitFor("the creation screen") { shadowOf(explore).nextStartedActivity }

        assertEquals(OcafeCreateOtableActivity::class.java.name, next.component?.className)
        assertEquals(extras(OcafeCreateOtableActivity.newIntent(explore, policy)), extras(next))
    }

    /** Clicks the clickable compose element that holds an image described as [description]. */
    private fun clickDescribed(view: View, description: String): Boolean {
        fun described(node: SemanticsNode): Boolean =
            description in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || node.children.any(::described)
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find) ?: node.takeIf { SemanticsActions.OnClick in it.config && described(it) }
        val node = roots(view).firstNotNullOfOrNull(::find) ?: return false
        return node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private class Creation(val base: String, val activity: OcafeCreateOtableActivity, val viewModel: OcafeCreateOtableViewModel,
                           val info: OcafeCreateOtableStep2InputInfoFragment, val current: (Class<*>) -> Fragment?)

    /** Signed in as a certified member, the creation screen (OcafeCreateOtableActivity.newIntent) at the public table's information. */
    private fun openThePublicTablesInformation(): Creation {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // A login comes with its cookie; without it the login asks for a refresh, which logs out again.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val intent = OcafeCreateOtableActivity.newIntent(ApplicationProvider.getApplicationContext(), OtableCreationLimitPolicy.default())
        val activity = Robolectric.buildActivity(OcafeCreateOtableActivity::class.java, intent).also { controller = it }.setup().get()
        val viewModel = ViewModelProvider(activity)[OcafeCreateOtableViewModel::class.java]
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { type: Class<*> -> host.childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) } }

        // The member's certified information is known, so the public table goes on to the table's information.
        waitFor("the member's certified information") { viewModel.currentState.draft.certifiedInfo }
        tap(activity.findViewById(R.id.ll_public_table))
        val info = waitFor("the table's information step") { current(OcafeCreateOtableStep2InputInfoFragment::class.java) }
        return Creation(base, activity, viewModel, info as OcafeCreateOtableStep2InputInfoFragment, current)
    }

    /** Names the table in the name editor and creates it; answers the stand-in's new table and the screen opened next. */
    private fun nameAndCreate(c: Creation, name: String): Pair<JSONObject, Intent> {
        val activity = c.activity
        // The name row opens the name editor; a name that no table has is taken back to the information.
        waitFor("the name row") { c.info.view?.takeIf { click(it, activity.getString(R.string.OcafeCreateOtableActivity_table_name_hint)) } }
        val editor = waitFor("the name editor") { c.current(OcafeCreateOtableEditNameFragment::class.java) }
        type(editor.requireView().findViewById(R.id.input_text), name)
        tap(waitFor("the editor's OK, enabled once the name is checked") { okButton(editor)?.takeIf { it.isEnabled } })
        waitFor("the name in the draft") { c.viewModel.currentState.draft.name?.takeIf { it == name } }
        val infoAgain = waitFor("the information step again") { c.current(OcafeCreateOtableStep2InputInfoFragment::class.java) }

        tap(waitFor("the information step's OK") { okButton(infoAgain)?.takeIf { it.isEnabled } })
        // The success alert (the loading dialog shows before it).
        val ok = waitFor("the success alert") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                dialog.findViewById<TextView>(R.id.cafe_alert_positive_btn)?.takeIf { it.isShown }
                    ?: dialog.findViewById<TextView>(R.id.cafe_alert_btn)?.takeIf { it.isShown }
            }
        }
        tap(ok)
        val next = waitFor("the new table's home") { shadowOf(activity).nextStartedActivity }

        val me = standIn(c.base, "v1/profiles/me")
        val created = standIn(c.base, "v1/profiles/${me.getString("profileId")}/get-user-side-menu").getJSONArray("createdTables")
        return (0 until created.length()).map { created.getJSONObject(it).getJSONObject("table") }.single { it.getString("name") == name } to next
    }

    @Test
    fun aPublicTableNamedInTheEditorIsCreatedAndItsHomeOpens() {
        val c = openThePublicTablesInformation()
        val (table, next) = nameAndCreate(c, "River Bakers")
        assertEquals("Public", table.getString("tableType"))
        assertEquals(OtableActivity::class.java.name, next.component?.className)
        assertEquals(extras(OtableActivity.newIntentForHome(c.activity, table.getLong("tableId"))), extras(next))
        assertTrue(c.activity.isFinishing)
    }

    @Test
    fun theRandomImageOfTheStandInBecomesTheNewTablesImage() {
        val c = openThePublicTablesInformation()
        // The image's edit button offers the album or a random image (v1/get-otable-random-profile-image).
        waitFor("the image's edit button") {
            c.info.view?.takeIf { clickDescribed(it, c.activity.getString(R.string.acc_otable_edit_table_image)) }
        }
        val choices = waitFor("the image choice") { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.cafe_alert_list)?.takeIf { it.childCount == 2 } }
        choices.performItemClick(choices.getChildAt(1), 1, 1)
        val image = waitFor("the random image in the draft") { c.viewModel.currentState.draft.profileImageUrl }

        val (table, _) = nameAndCreate(c, "Random Bakers")
        assertTrue(image, image.startsWith("http"))
        assertEquals(image, table.getString("imageUrl"))
    }
}
