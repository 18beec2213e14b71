/*
 * Turns request failures into user-facing dialogs. show first checks for a NestedCafeException and
 * picks a message by its internalResultCode, always ending in a one-button alert. Any other
 * throwable is matched by ExceptionCode, and only two codes there produce a dialog.
 * showIfActStopOr handles only the suspended-member case and leaves every other error to the
 * caller.
 */
package unnamed

import net.daum.android.cafe.R

import android.app.Activity
import android.content.Context
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException

object ErrorHandler {

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, e: Throwable, dialogClickListener: DialogClickListener2? = null) {
        // The generic failure text stays the message unless a branch below replaces it, so a
        // NestedCafeException with an unlisted code still shows this text.
        var message = context.getString(R.string.error_toast_request_fail)
        val exceptionCode = ExceptionCode.getExceptionCode(e)

        if (e is NestedCafeException) {
            when (e.internalResultCode) {
                "20004",
                "20018" -> {
                    // Unlike the other groups, this branch does not return. Control leaves the
                    // when and reaches the shared alert below.
                    message = context.getString(R.string.MCAFE_MEMBER_JOIN_NORMAL_SAMENICKEXIST)

                }

                "20035",
                "20041",
                "20042" -> {
                    message = context.getString(R.string.CreateView_join_nickname_contains_banned_or_symbols)
                    showCafeAlertDialog(context, message, dialogClickListener)
                    return
                }

                "20066" -> {
                    message = context.getString(R.string.ProfileSetting_cannot_use_emoji)
                    showCafeAlertDialog(context, message, dialogClickListener)
                    return
                }

                else -> {
                    showCafeAlertDialog(context, message, dialogClickListener)
                    return
                }
            }
            showCafeAlertDialog(context, message, dialogClickListener)
            return
        }
        // Reached only for throwables that are not NestedCafeException. The suspended-member
        // dialog ignores dialogClickListener, and any code not listed here shows nothing and never
        // calls the listener.
        when (exceptionCode) {
            ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS -> {
                showActStopDialog(context)
                return
            }

            ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_4BNICKNAME -> {
                message = context.getString(R.string.ProfileSetting_fail_for_4bnickname)
                showCafeAlertDialog(context, message, dialogClickListener)
            }

            else -> Unit
        }
    }

    @JvmStatic
    fun showIfActStopOr(context: Context, e: Throwable, otherwise: Runnable) {
        val exceptionCode = ExceptionCode.getExceptionCode(e)
        when (exceptionCode) {
            ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS -> {
                showActStopDialog(context)
            }

            else -> {
                otherwise.run()
            }
        }
    }

    fun showActStopDialog(context: Context) {
        // Confirming always finishes the activity, so a suspended member cannot stay on the screen.
        showCafeAlertDialog(context, context.getString(R.string.ProfileActivity_stop_act_user), DialogClickListener2 {
            (context as? Activity)?.finish()
        })
    }

    /** A one-button alert; the listener (may be null) runs when OK is pressed. */
    private fun showCafeAlertDialog(context: Context, message: String, listener: DialogClickListener2?) {
        CafeDialog.Builder(context)
            .setTitle(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                listener?.onPositiveButtonClick()
            }
            .show()
    }
}
