/*
 * Drives OcafeProfileCreateOrEditActivity as an edit screen. One test types a new nickname and
 * introduction, presses the bar's OK button, confirms the success alert, and reads the saved
 * profile back from the API. Another retypes the nickname several times and follows the fragment's
 * draft, and a third recreates the activity and counts the forms. The type helper finds the
 * compose text field inside an input view by its SetText semantics action and invokes it. waitFor
 * polls the main looper as in the other screen tests, and the controller field lets @After close
 * whichever activity a test built.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.screen.view.OcafeInputTextLayoutComposeView
import net.daum.android.cafe.widget.CafeProgressDialog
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
 * Editing the member's open cafe profile, opened as the profile list opens it (OcafeProfileCreateOrEditActivity
 * .newIntentForEdit with the profile) against the API stand-in (stubs/cafe-api, CAFE_API_URL): a new nickname and
 * introduction typed in and saved reach the stand-in, and the screen closes once the success alert is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeProfileCreateOrEditActivityTest {
    private var controller: ActivityController<OcafeProfileCreateOrEditActivity>? = null

    /** Closes the screen and runs the work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        // The ?. chain skips teardown when no activity was built; the looper rounds after it still
        // run.
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * At most 600 rounds of 50 ms of looper time plus 50 ms of sleep, which is the 30 s in the
     * message; it returns the first non-null value.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** Types [text] into the compose text field of the input view, as the keyboard would. */
    private fun type(input: View, text: String) {
        // The cast throws ClassCastException for a view that is not compose-based. requestLayout
        // runs the pending layout, so the semantics tree shows the current content before it is
        // searched.
        val view = input as AbstractComposeView
        view.getChildAt(0)?.requestLayout()
        // Depth first, parent before children: the first node offering SetText is used, so in a
        // view holding two fields the text goes into the first one.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::find)
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val field = find(root) ?: throw AssertionError("no text field in $input")
        // SetText replaces the field's whole text rather than appending, which lets the draft test
        // go from "seal" back to "sea".
        field.config.getOrNull(SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(text))
    }

    /**
     * Parses the GET response at base plus path as a JSON object. It is read once before the edit
     * to seed the profile and once after the save to check it.
     */
    private fun standIn(base: String, path: String) = JSONObject(URL(base.trimEnd('/') + "/" + path).readText())

    @Test
    fun aNewNicknameAndIntroductionAreSavedAndTheScreenCloses() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // The profile as the API has it before the edit. Its fields build the OcafeProfile put
        // into the intent, so the form starts from the server's values.
        val me = standIn(base, "v1/profiles/me")
        // Cookie and login state are set before the activity is built, so anything the screen
        // reads of them at start already sees a logged-in account.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        // PUBLIC and NORMAL are fixed here. The view model test shows that a restricted status
        // opens with an alert that closes the screen.
        val profile = OcafeProfile.from(
            OcafeProfileModel(
                me.getString("profileId"), me.getString("nickname"), me.getString("introduction"), me.getString("imageUrl"),
                ProfileTypeModel.PUBLIC, ProfileStatusModel.NORMAL, false,
            ),
        )

        val intent = OcafeProfileCreateOrEditActivity.newIntentForEdit(ApplicationProvider.getApplicationContext(), profile)
        val activity = Robolectric.buildActivity(OcafeProfileCreateOrEditActivity::class.java, intent).also { controller = it }.setup().get()
        // Waits until the nickname view both exists and shows the API's nickname, so the form
        // filling itself in later cannot overwrite the typed text.
        val nickname = waitFor("the profile's nickname in the form") {
            activity.findViewById<OcafeInputTextLayoutComposeView>(R.id.input_nick_name)?.takeIf { it.getInputText() == me.getString("nickname") }
        }
        // The typed nickname differs from the stored one, so the save button depends on the
        // nickname check that follows.
        type(nickname, "river baker")
        type(activity.findViewById(R.id.input_description), "Bread on Sundays.")
        val bar = activity.findViewById<CafeSimpleTopNavigationBar>(R.id.navigation_bar)
        // OK becomes enabled only once the changed nickname has been checked, and that check
        // completes asynchronously, hence the wait.
        val ok = waitFor("the save button, enabled once the new nickname is checked") {
            bar.findButtonByType(NavigationButtonType.OK)?.takeIf { it.isEnabled }
        }
        // Saving sends the request and then shows the success alert, which the next step waits
        // for.
        ok.performClick()

        // The progress dialog shown while saving is a dialog too and can be the latest one, so it
        // is skipped until the alert replaces it.
        val dialog = waitFor("the success alert") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !is CafeProgressDialog } }
        // Tries the alert's positive button if it is shown, then its single button, and then the
        // positive button of a platform AlertDialog. The first one found is clicked; the cast
        // throws if none of them fits.
        dialog.findViewById<TextView>(R.id.cafe_alert_positive_btn)?.takeIf { it.isShown }?.performClick()
            ?: dialog.findViewById<TextView>(R.id.cafe_alert_btn)?.performClick()
            ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the success alert finishes the activity; the API is read back only after
        // that.
        waitFor("the screen to close") { activity.takeIf { it.isFinishing } }

        // Read back from the API, so the assertions cover what the save request delivered rather
        // than what the form displays.
        val saved = standIn(base, "v1/profiles/me")
        assertEquals("river baker", saved.getString("nickname"))
        assertEquals("Bread on Sundays.", saved.getString("introduction"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNicknameTypedBackToAnEarlierOneReachesTheDraft() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // Built locally with fixed values, so this test needs no API read before the screen opens.
        val profile = OcafeProfile.from(
            OcafeProfileModel("p-1", "river", "Bread.", "", ProfileTypeModel.PUBLIC, ProfileStatusModel.NORMAL, false),
        )
        val intent = OcafeProfileCreateOrEditActivity.newIntentForEdit(ApplicationProvider.getApplicationContext(), profile)
        // The form lives in an OcafeProfileCreateOrEditFragment, which is added asynchronously,
        // hence the wait for it below.
        val activity = Robolectric.buildActivity(OcafeProfileCreateOrEditActivity::class.java, intent).also { controller = it }.setup().get()
        val form = waitFor("the form") {
            activity.supportFragmentManager.fragments.filterIsInstance<OcafeProfileCreateOrEditFragment>().firstOrNull()
        }
        // "sea", then "seal", then "sea" again. Each step waits until the draft shows that exact
        // name, so a draft that ignored a return to an earlier value would stall on the third step
        // and time out.
        for (name in listOf("sea", "seal", "sea")) {
            type(activity.findViewById(R.id.input_nick_name), name)
            waitFor("the draft name $name") { form.viewModel.profileDraftFlow.value.name.takeIf { it == name } }
        }
    }

    @Test
    fun aRecreatedScreenShowsOneForm() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val profile = OcafeProfile.from(
            OcafeProfileModel("p-1", "river", "Bread.", "", ProfileTypeModel.PUBLIC, ProfileStatusModel.NORMAL, false),
        )
        val intent = OcafeProfileCreateOrEditActivity.newIntentForEdit(ApplicationProvider.getApplicationContext(), profile)
        val screen = Robolectric.buildActivity(OcafeProfileCreateOrEditActivity::class.java, intent).also { controller = it }.setup()
        // Reads through screen.get() on each call, because recreate replaces the activity instance
        // and, with it, the fragment manager.
        fun forms() = screen.get().supportFragmentManager.fragments.filterIsInstance<OcafeProfileCreateOrEditFragment>()
        waitFor("the form") { forms().takeIf { it.isNotEmpty() } }

        // Turning the device restores the form; no second one is added over it.
        screen.recreate()
        // Lets the recreated activity run the fragment work it posted before the forms are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one form, the restored fragment; a second fragment added by the new activity
        // would make this 2.
        assertEquals(1, forms().size)
    }
}
