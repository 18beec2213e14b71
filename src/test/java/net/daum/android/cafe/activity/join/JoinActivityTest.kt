package net.daum.android.cafe.activity.join

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.widget.CafeDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The join screen opened as the program opens it (JoinActivity.newIntent with the cafe's code; the cafe screen's
 * menu opens it for a result) against the API stand-in (stubs/cafe-api, CAFE_API_URL): the cafe's join form is
 * filled in and sent, the member belongs to the cafe and the cafe screen shows the member; a cafe with a quiz and
 * approval takes the request after the right answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class JoinActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** Whether the stand-in counts the signed-in member among the cafe's members (the home API's check). */
    private fun isMember(grpcode: String): Boolean {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val home = base.trimEnd('/').removeSuffix("/mcafe/api") + "/api/v1/cafes/$grpcode/member/exist"
        return JSONObject(URL(home).readText()).getBoolean("isExist")
    }

    /** The join screen of [intent] with its form filled in (nickname, terms, the answer of its one question). */
    private fun filledForm(intent: Intent, nickname: String): JoinActivity {
        val activity = Robolectric.buildActivity(JoinActivity::class.java, intent).setup().get()
        val questions = waitFor("the join form") {
            activity.findViewById<LinearLayout>(R.id.fragment_join_form_layout_question)?.takeIf { it.childCount > 0 }
        }
        activity.findViewById<EditText>(R.id.fragment_join_form_edit_nickname).setText(nickname)
        activity.findViewById<CheckBox>(R.id.fragment_join_form_checkbox_provision).isChecked = true
        // Its one question shows one answer field.
        editTexts(questions).single().setText("Tomatoes")
        return activity
    }

    /** The dialog with the join's answer (the loading dialog shows while the request runs). */
    private fun answerDialog(): CafeDialog? =
        (ShadowDialog.getLatestDialog() as? CafeDialog)?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.cafe_alert_content)?.text?.isNotEmpty() == true }

    private fun editTexts(view: android.view.View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSentJoinFormMakesTheUserAMemberAndTheCafeScreenShowsIt() {
        assertFalse(isMember("cafe3"))
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The cafe screen as a found cafe opens it; its menu shows the guest the join button.
        val cafeIntent = CafeActivity.intent(ApplicationProvider.getApplicationContext()).grpCode("cafe3").navigationTitle("Garden Friends").get()
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, cafeIntent).setup()
        val profile = cafe.get().binding.menuLayout.binding.profileLayout
        val joinButton = waitFor("the join button") { profile.findViewById<View>(R.id.join_layout).takeIf { it.visibility == View.VISIBLE } }
        joinButton.findViewById<View>(R.id.join_button).performClick()
        val started = waitFor("the join screen opening") { shadowOf(cafe.get()).nextStartedActivityForResult }
        cafe.pause().stop()

        val activity = filledForm(started.intent, "Green thumb")
        activity.findViewById<TextView>(R.id.fragment_join_form_button_submit).performClick()
        val dialog = waitFor("the join's answer") { answerDialog() }
        assertEquals(activity.getString(R.string.JoinSuccess_normal),
            dialog.findViewById<TextView>(R.id.cafe_alert_content).text.toString())
        assertTrue(isMember("cafe3"))
        dialog.findViewById<TextView>(R.id.cafe_alert_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Handed back to the cafe screen: the menu shows the member's profile, the home the member counted.
        shadowOf(cafe.get()).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        cafe.restart().resume()
        waitFor("the member's profile in the menu") { profile.findViewById<View>(R.id.join_layout).takeIf { it.visibility == View.GONE } }
        // The menu's profile view (itself named profile_layout) holds the member's profile_layout.
        assertEquals(View.VISIBLE, profile.getChildAt(0).findViewById<View>(R.id.profile_layout).visibility)
        val members = cafe.get().findViewById<TextView>(R.id.cafe_home_sub_view_unfold_subtitle_member)
        assertEquals(cafe.get().getString(R.string.CafeHomeSubView_label_total_member, "1"), members.text.toString())
    }

    @Test
    fun aCafeWithAQuizAndApprovalTakesTheRequestAfterTheRightAnswer() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = JoinActivity.newIntent(ApplicationProvider.getApplicationContext(), "cafe4")
        val activity = Robolectric.buildActivity(JoinActivity::class.java, intent).setup().get()
        val question = waitFor("the join quiz") {
            activity.findViewById<TextView>(R.id.fragment_join_quiz_text_question)?.takeIf { it.text.isNotEmpty() }
        }
        assertEquals("Which month comes after May?", question.text.toString())
        // The question shows under the bar.
        val bar = activity.findViewById<View>(R.id.cafe_layout_appbar)
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue(question.isShown && top(question) >= top(bar) + bar.height)
        val answer = activity.findViewById<EditText>(R.id.fragment_join_quiz_edit_answer)
        answer.setText("April")
        activity.findViewById<TextView>(R.id.fragment_join_quiz_button_submit).performClick()
        assertEquals(activity.getString(R.string.JoinQuizFragment_wrong_answer), waitFor("the refusal") { ShadowToast.getTextOfLatestToast() })
        assertEquals(null, activity.findViewById<EditText>(R.id.fragment_join_form_edit_nickname))

        answer.setText("June")
        activity.findViewById<TextView>(R.id.fragment_join_quiz_button_submit).performClick()
        val nickname = waitFor("the join form") { activity.findViewById<EditText>(R.id.fragment_join_form_edit_nickname) }
        nickname.setText("Page turner")
        activity.findViewById<TextView>(R.id.fragment_join_form_button_submit).performClick()

        val dialog = waitFor("the join's answer") { answerDialog() }
        assertEquals(activity.getString(R.string.JoinSuccess_join_approval),
            dialog.findViewById<TextView>(R.id.cafe_alert_content).text.toString())
        // The request waits for the cafe's approval.
        assertFalse(isMember("cafe4"))
    }
}
