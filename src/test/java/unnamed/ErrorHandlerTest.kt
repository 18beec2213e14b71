/*
 * Checks which dialog ErrorHandler shows for a failure and what the dialog's button does. API
 * failures are NestedCafeException objects carrying a result code. DAO failures carry a message
 * key in their cause. Other exceptions show nothing. shownTitle reads the title of the latest
 * CafeDialog through ShadowDialog and gives null when no dialog was shown.
 */
package unnamed

import android.app.Activity
import android.widget.TextView
import net.daum.android.cafe.R
import net.daum.android.cafe.dao.base.DAOException
import net.daum.android.cafe.exception.ExceptionType
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.widget.CafeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import net.daum.android.cafe.MainApplication
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class) // API errors read their texts through the app
class ErrorHandlerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Wraps a result code in an ExceptionType under the API_RESULT_EXCEPTION kind, which is the
     * shape the result-code lookup reads.
     */
    private fun apiError(code: String) = NestedCafeException("API_RESULT_EXCEPTION", ExceptionType().apply { setResultCode(code) })

    private fun shownTitle(): String? {
        // Returns null when no dialog has been shown at all.
        val dialog = ShadowDialog.getLatestDialog() as CafeDialog? ?: return null
        return dialog.findViewById<TextView>(R.id.cafe_alert_title).text.toString()
    }

    @Test
    fun apiResultCodesPickTheDialogMessage() {
        // Each of the three known codes maps to its own message string.
        ErrorHandler.show(activity, apiError("20018"))
        assertEquals(activity.getString(R.string.MCAFE_MEMBER_JOIN_NORMAL_SAMENICKEXIST), shownTitle())
        ErrorHandler.show(activity, apiError("20041"))
        assertEquals(activity.getString(R.string.CreateView_join_nickname_contains_banned_or_symbols), shownTitle())
        ErrorHandler.show(activity, apiError("20066"))
        assertEquals(activity.getString(R.string.ProfileSetting_cannot_use_emoji), shownTitle())

        var confirmed = false
        // An unknown code falls back to the request-failed text, and the passed listener runs when
        // the button is pressed.
        ErrorHandler.show(activity, apiError("99999"), DialogClickListener2 { confirmed = true })
        assertEquals(activity.getString(R.string.error_toast_request_fail), shownTitle())
        (ShadowDialog.getLatestDialog() as CafeDialog).findViewById<TextView>(R.id.cafe_alert_btn).performClick()
        assertTrue(confirmed)
    }

    @Test
    fun otherFailuresShowOnlyTheirKnownDialogs() {
        // A plain RuntimeException is neither an API failure nor a DAO failure, so no dialog
        // appears.
        ErrorHandler.show(activity, RuntimeException("boom"))
        assertNull(ShadowDialog.getLatestDialog())

        // For a DAOException, the message of the cause names the failure, here the 4-byte nickname
        // error.
        ErrorHandler.show(activity, DAOException("url", RuntimeException("MCAFE_MEMBER_JOIN_NORMAL_4BNICKNAME")))
        assertEquals(activity.getString(R.string.ProfileSetting_fail_for_4bnickname), shownTitle())
    }

    @Test
    fun aSuspendedMemberIsToldAndTheScreenCloses() {
        var otherwise = 0
        // Without the suspension failure, the fallback Runnable runs once and nothing is shown.
        ErrorHandler.showIfActStopOr(activity, RuntimeException("x"), Runnable { otherwise++ })
        assertEquals(1, otherwise)
        assertNull(ShadowDialog.getLatestDialog())

        // The access failure for a suspended member shows its dialog instead of running the
        // fallback, so the count stays at 1.
        ErrorHandler.showIfActStopOr(activity, DAOException("url", RuntimeException("MCAFE_MEMBER_GRADE_MEMBER_ACCESS")), Runnable { otherwise++ })
        assertEquals(1, otherwise)
        assertEquals(activity.getString(R.string.ProfileActivity_stop_act_user), shownTitle())
        // The activity stays open until the dialog's button is pressed, and pressing it finishes
        // the activity.
        assertFalse(activity.isFinishing)
        (ShadowDialog.getLatestDialog() as CafeDialog).findViewById<TextView>(R.id.cafe_alert_btn).performClick()
        assertTrue(activity.isFinishing)
    }
}
