/*
 * Checks CommentsError.from for comment-related ExceptionCode values. API_CAFE_NOT_EXISTS gets its
 * own message string and the BACK action with the back-button label. The non-member popup code
 * maps to the JOin action. Strings are compared through toString because getText returns a
 * CharSequence.
 */
package net.daum.android.cafe.activity.comment.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.R
import net.daum.android.cafe.exception.ExceptionCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the comments screen says for a failed load, and which single action it offers. */
@RunWith(RobolectricTestRunner::class)
class CommentsErrorTest {
    /**
     * The application context supplies both the resources that CommentsError reads and the
     * expected strings.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun commentCodesHaveTheirOwnTextAndAction() {
        val gone = CommentsError.from(context, ExceptionCode.API_CAFE_NOT_EXISTS)
        assertEquals(context.getText(R.string.comment_error_40001_api_cafe_not_exists).toString(), gone.message.toString())
        assertEquals(CommentsError.ActionType.BACK, gone.actionType)
        assertEquals(context.getText(R.string.ErrorLayout_button_back).toString(), gone.actionLabel.toString())
        assertEquals(CommentsError.ActionType.JOin, CommentsError.from(context, ExceptionCode.MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP).actionType)
    }
}
