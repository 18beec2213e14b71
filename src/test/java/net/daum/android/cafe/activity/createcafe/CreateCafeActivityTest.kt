package net.daum.android.cafe.activity.createcafe

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * The cafe maker opened as the My cafe tab's make button opens it (HomeMainActivity on MainTab.MY_CAFE, its bar's
 * button starts CreateCafeActivity) for the signed-in member, against the API stand-in (stubs/cafe-api,
 * CAFE_API_URL): a name and address typed, the terms agreed and the form sent, the cafe exists with its maker as
 * admin, the screen shows it made and the home lists it in My cafes as made just now; an address in use is refused
 * with the app's message under the field; the dialogs that ask for the terms close on either button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CreateCafeActivityTest {
    private var controller: ActivityController<HomeMainActivity>? = null

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
    }

    @After
    fun closeTheHome() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** [get]'s answer once it has one; [frames] lets the clock move (the home's compose bar draws in frames). */
    private fun <T> waitFor(what: String, frames: Boolean = false, get: () -> T?): T {
        repeat(600) {
            // Else only the tasks due now: the maker's progress animation keeps posting frames when the clock moves.
            if (frames) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The compose nodes under [root] (a layout pass stands in for the drawing that Robolectric skips). */
    private fun nodes(root: View): List<SemanticsNode> = composeViews(root).flatMap { view ->
        view.getChildAt(0)?.requestLayout()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    private fun SemanticsNode.descriptions(): List<String> =
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + children.flatMap { it.descriptions() }

    /** The cafe maker as the My cafe tab's make button opens it. */
    private fun openFromTheMyCafeTab(): CreateCafeActivity {
        val intent = HomeMainActivity.newIntentForUserSelectedTab(ApplicationProvider.getApplicationContext(), MainTab.MY_CAFE, null)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        val make = home.getString(R.string.NavigationBar_string_button_make)
        val button = waitFor("the make button", frames = true) {
            nodes(home.window.decorView).firstOrNull { SemanticsActions.OnClick in it.config && make in it.descriptions() }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        val started = waitFor("the cafe maker to start", frames = true) { shadowOf(home).nextStartedActivity }
        assertEquals(CreateCafeActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(CreateCafeActivity::class.java, started).setup().get()
    }

    /** The form filled in with [name] and [address], the terms asked for as the member never agreed. */
    private fun filledForm(name: String, address: String): CreateCafeActivity {
        val activity = openFromTheMyCafeTab()
        val binding = activity.createCafeView.binding
        waitFor("the terms") { binding.createCafeForm.llLegalAcceptWrapper.takeIf { it.visibility == View.VISIBLE } }
        binding.createCafeForm.etName.setText(name)
        binding.createCafeForm.etAddress.setText(address)
        return activity
    }

    private fun send(activity: CreateCafeActivity) {
        // The app's buttons take a click half a second after the last one (by the clock and by a timer of the
        // main thread).
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The create button is tapped where it shows, at the bottom of the screen, with its word.
        val button = activity.createCafeView.binding.btnCreate
        val top = IntArray(2).also { button.getLocationInWindow(it) }[1]
        assertTrue(button.isShown && button.height > 0 && top + button.height <= activity.window.decorView.height)
        assertEquals(activity.getString(R.string.CreateView_create_button), button.findViewById<TextView>(R.id.tv_item_title).text.toString())
        button.performClick()
    }

    private fun shownDialog(title: String): CafeDialog? = (ShadowDialog.getLatestDialog() as? CafeDialog)
        ?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.cafe_alert_title)?.text?.toString() == title }

    @Test
    fun theSentFormMakesTheCafe() {
        val activity = filledForm("Garden Walkers", "gardenwalk")
        val binding = activity.createCafeView.binding
        binding.createCafeForm.cbTermsAccept.checked = true
        binding.createCafeForm.cbPrivateDutyAccept.checked = true
        send(activity)

        waitFor("the cafe made") { binding.createCafeComplete.root.takeIf { it.visibility == View.VISIBLE && binding.btnCreate.visibility == View.GONE } }
        assertEquals("Garden Walkers", binding.createCafeComplete.tvCafeName.text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val cafe = JSONObject(URL(base.trimEnd('/') + "/v1/cafeinfo/gardenwalk").readText())
        assertEquals("Garden Walkers", cafe.getJSONObject("cafeInfo").getString("name"))
        assertTrue(cafe.getJSONObject("member").getBoolean("admin"))

        // The home opened again lists it in My cafes as made just now.
        controller?.pause()?.stop()?.destroy()
        val intent = HomeMainActivity.newIntentForUserSelectedTab(ApplicationProvider.getApplicationContext(), MainTab.MY_CAFE, null)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        val row = waitFor("the new cafe in My cafes", frames = true) {
            home.findViewById<RecyclerView>(R.id.my_cafe_list)?.let { list ->
                list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.item_my_cafe_text_title)?.text?.toString() == "Garden Walkers" }
            }
        }
        assertEquals("방금", row.findViewById<TextView>(R.id.item_my_cafe_text_sub_title).text.split(" ")[0])
    }

    @Test
    fun anAddressInUseIsRefusedWithItsMessage() {
        // cafe1 is Local Cafe's address.
        val activity = filledForm("Second Local", "cafe1")
        val binding = activity.createCafeView.binding
        binding.createCafeForm.cbTermsAccept.checked = true
        binding.createCafeForm.cbPrivateDutyAccept.checked = true
        send(activity)

        val message = "이미 사용중입니다. 다시 입력해 주세요."
        waitFor("the address refused") { binding.createCafeForm.tvAddressSuggest.takeIf { it.text.toString() == message } }
        assertEquals(View.VISIBLE, binding.btnCreate.visibility)
    }

    @Test
    fun theTermsDialogsCloseOnEitherButton() {
        val activity = filledForm("Garden Walkers", "gardenwalk")
        val form = activity.createCafeView.binding.createCafeForm
        form.cbTermsAccept.checked = true
        send(activity)
        // The privacy terms not agreed: agreeing in the dialog checks them and closes it.
        val privacy = waitFor("the privacy question") { shownDialog(activity.getString(R.string.CreateView_need_agree_privacy_policy)) }
        privacy.findViewById<View>(R.id.cafe_alert_positive_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(privacy.isShowing)
        assertTrue(form.cbPrivateDutyAccept.checked)

        // The cafe terms not agreed: cancel closes the dialog and leaves them so.
        form.cbTermsAccept.checked = false
        send(activity)
        val terms = waitFor("the cafe terms question") { shownDialog(activity.getString(R.string.CreateView_need_agree_cafe_policy)) }
        terms.findViewById<View>(R.id.cafe_alert_negative_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(terms.isShowing)
        assertFalse(form.cbTermsAccept.checked)
    }
}
