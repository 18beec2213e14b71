package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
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
 * once the success alert is confirmed.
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

    @Test
    fun aPublicTableNamedInTheEditorIsCreatedAndItsHomeOpens() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val me = standIn(base, "v1/profiles/me")
        // A login comes with its cookie; without it the login asks for a refresh, which logs out again.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val name = "River Bakers"

        val intent = OcafeCreateOtableActivity.newIntent(ApplicationProvider.getApplicationContext(), OtableCreationLimitPolicy.default())
        val activity = Robolectric.buildActivity(OcafeCreateOtableActivity::class.java, intent).also { controller = it }.setup().get()
        val viewModel = ViewModelProvider(activity)[OcafeCreateOtableViewModel::class.java]
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun <F> current(type: Class<F>): F? = host.childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) }?.let(type::cast)

        // The member's certified information is known, so the public table goes on to the table's information.
        waitFor("the member's certified information") { viewModel.currentState.draft.certifiedInfo }
        tap(activity.findViewById(R.id.ll_public_table))
        val info = waitFor("the table's information step") { current(OcafeCreateOtableStep2InputInfoFragment::class.java) }

        // The name row opens the name editor; a name that no table has is taken back to the information.
        waitFor("the name row") { info.view?.takeIf { click(it, activity.getString(R.string.OcafeCreateOtableActivity_table_name_hint)) } }
        val editor = waitFor("the name editor") { current(OcafeCreateOtableEditNameFragment::class.java) }
        type(editor.requireView().findViewById(R.id.input_text), name)
        tap(waitFor("the editor's OK, enabled once the name is checked") { okButton(editor)?.takeIf { it.isEnabled } })
        waitFor("the name in the draft") { viewModel.currentState.draft.name?.takeIf { it == name } }
        val infoAgain = waitFor("the information step again") { current(OcafeCreateOtableStep2InputInfoFragment::class.java) }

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

        val created = standIn(base, "v1/profiles/${me.getString("profileId")}/get-user-side-menu").getJSONArray("createdTables")
        val table = (0 until created.length()).map { created.getJSONObject(it).getJSONObject("table") }.single { it.getString("name") == name }
        assertEquals("Public", table.getString("tableType"))
        assertEquals(OtableActivity::class.java.name, next.component?.className)
        assertEquals(extras(OtableActivity.newIntentForHome(activity, table.getLong("tableId"))), extras(next))
        assertTrue(activity.isFinishing)
    }
}
