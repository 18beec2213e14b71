/*
 * Turns an ExceptionCode into the message, button label and action that the comment screen shows
 * for a failed load. Codes it knows map straight to a string resource and one of three button ids.
 * Any other code inflates that code's own error layout and reads the text and button id out of its
 * children. If that layout does not provide both, a generic internal-error message with a retry
 * button is used instead. In every path the button id is then turned into a label and an
 * ActionType.
 */
package net.daum.android.cafe.activity.comment.api

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.util.RoleHelper
import net.daum.android.cafe.R

/**
 * The values are fixed at creation, and the private constructor means instances come only from
 * from(). Each field may be null; actionLabel and actionType are both null when the chosen button
 * id is none of back, retry or join.
 */
class CommentsError private constructor(
    val message : CharSequence?,
    val actionLabel : CharSequence?,
    val actionType : ActionType?,
) {
    /**
     * Each value matches one button id: BACK for error_layout_button_back, REFRESH for retry and
     * JOin for join.
     */
    enum class ActionType {
        BACK, REFRESH, JOin
    }

    companion object {

        fun from(context: Context, code: ExceptionCode): CommentsError {
            var message: CharSequence? = null
            var button = 0

            // A result of 0 marks a code with no fixed string, which sends it to the
            // layout-reading branch below.
            val messageResId = when (code) {
                ExceptionCode.API_CAFE_NOT_EXISTS -> R.string.comment_error_40001_api_cafe_not_exists
                ExceptionCode.MCAFE_CAFE_ADMIN_DEL -> R.string.comment_error_60072_mcafe_cafe_admin_del
                ExceptionCode.MCAFE_CAFE_IMSI_R1 -> R.string.comment_error_60082_mcafe_cafe_imsi_r1
                ExceptionCode.MCAFE_BBS_RESTRICT -> R.string.comment_error_60081_mcafe_bbs_restrict
                ExceptionCode.MCAFE_BBS_ADMIN_DEL_IM -> R.string.comment_error_44503_mcafe_bbs_admin_del_im
                ExceptionCode.MCAFE_FOLDER_DELREADY -> R.string.comment_error_40000_mcafe_folder_delready
                ExceptionCode.MCAFE_BBS_PERMIT_NOREAD -> R.string.comment_error_20025_mcafe_bbs_permit_noread
                ExceptionCode.MCAFE_BBS_BULLETIN_READ_DELALREADY -> R.string.comment_error_60006_mcafe_bbs_bulletin_read_delalready
                ExceptionCode.MCAFE_ARTICLE_IMSI_R1 -> R.string.comment_error_60069_mcafe_article_imsi_r1
                ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS -> R.string.comment_error_20005_mcafe_member_grade_member_access
                ExceptionCode.MCAFE_MEMBER_EXIT_FORCE_FORCE -> R.string.comment_error_20047_mcafe_member_exit_force_force
                ExceptionCode.MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP -> R.string.comment_error_20055_mcafe_member_shrtcmtread_notmember_popup
                // Both restriction codes show the same provisional-restriction text.
                ExceptionCode.ARTICLE_RESTRICTED -> R.string.ErrorLayout_description_provisional_restrict_board
                ExceptionCode.ARTICLE_PROVISIONALLY_RESTRICTED -> R.string.ErrorLayout_description_provisional_restrict_board
                else -> 0
            }
            if (messageResId != 0) {
                message = when (code) {
                    // For this code the text is built by RoleHelper from the cafe, board and
                    // member data carried on the code. The looked-up messageResId only decides
                    // which branch runs.
                    ExceptionCode.MCAFE_BBS_PERMIT_NOREAD -> RoleHelper.getReadNoPermString(
                        context,
                        code.cafeInfo,
                        code.board,
                        code.member,
                        R.string.MCAFE_BBS_PERMIT_NOREAD_COMMENT_VIEW
                    )
                    else -> context.getText(messageResId)
                }
                // Every code with a nonzero messageResId is listed here. All of them get the back
                // button except the non-member short-comment code, which gets join.
                button = when (code) {
                    ExceptionCode.ARTICLE_PROVISIONALLY_RESTRICTED,
                    ExceptionCode.ARTICLE_RESTRICTED,
                    ExceptionCode.MCAFE_BBS_PERMIT_NOREAD,
                    ExceptionCode.MCAFE_MEMBER_EXIT_FORCE_FORCE,
                    ExceptionCode.MCAFE_BBS_ADMIN_DEL_IM,
                    ExceptionCode.MCAFE_BBS_RESTRICT,
                    ExceptionCode.MCAFE_CAFE_IMSI_R1,
                    ExceptionCode.API_CAFE_NOT_EXISTS,
                    ExceptionCode.MCAFE_CAFE_ADMIN_DEL,
                    ExceptionCode.MCAFE_FOLDER_DELREADY,
                    ExceptionCode.MCAFE_ARTICLE_IMSI_R1,
                    ExceptionCode.MCAFE_BBS_BULLETIN_READ_DELALREADY,
                    ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS -> {
                        R.id.error_layout_button_back
                    }
                    ExceptionCode.MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP ->
                        R.id.error_layout_button_join
                    else -> R.id.error_layout_button_retry
                }
            } else {
                // Take the message text and the button id from the code's error layout
                val view = code.errorLayoutType.createContent(context, null)
                // Only the layout's direct children are scanned, so a TextView nested inside
                // another group is never found.
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        // The loop stops once both a message and a button id have been found, so
                        // later children cannot replace them.
                        if (message != null && button != 0) break
                        val child = view.getChildAt(i)
                        if (child is TextView) {
                            val id: Int = child.getId()
                            // A TextView with no id (-1, View.NO_ID) is taken as the message text.
                            // The first TextView that has an id supplies the button id. For
                            // example, an unlabeled description followed by a retry TextView gives
                            // that description and error_layout_button_retry.
                            if (id == -1) {
                                if (message == null) {
                                    message = child.text
                                }
                            } else if (button == 0) {
                                button = id
                            }
                        }
                    }
                }

                // If either part is missing, both are replaced. A message found without any button
                // id is dropped in favour of the internal-error text with retry.
                if (message == null || button == 0) {
                    message = context.getText(R.string.ErrorLayout_description_internal)
                    button = R.id.error_layout_button_retry
                }
            }

            // A button id taken from a layout that is not back, retry or join maps to 0 and so
            // leaves the label null.
            val actionLabel = when (button) {
                R.id.error_layout_button_back ->
                    R.string.ErrorLayout_button_back
                R.id.error_layout_button_retry -> R.string.ErrorLayout_button_retry
                R.id.error_layout_button_join -> R.string.join
                else -> 0
            }.let { if (it == 0) null else context.getText(it) }

            val actionType = when (button) {
                R.id.error_layout_button_back ->
                    ActionType.BACK
                R.id.error_layout_button_retry -> ActionType.REFRESH
                R.id.error_layout_button_join -> ActionType.JOin
                else -> null
            }

            return CommentsError(message, actionLabel, actionType)
        }
    }

}
