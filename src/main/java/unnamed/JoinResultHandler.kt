/*
 * Routes the outcome of a join-related RxJava call back into JoinActivity. Each handler instance
 * is built with a fixed action code, and accept switches on that code to decide how to read the
 * untyped result. Codes 0, 2 and 4 cast it to Join, code 3 and any other code cast it to
 * Throwable, and code 1 ignores it. Each branch dismisses the activity's progress dialog, then
 * moves the flow on by swapping fragments, showing a toast or dialog, or finishing the activity.
 * The code passed in must match what the stream emits, or the cast throws ClassCastException.
 */
package unnamed

import net.daum.android.cafe.R

import android.widget.Toast
import io.reactivex.functions.Consumer
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.join.JoinErrorFragment
import net.daum.android.cafe.activity.join.JoinQuizFragment
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.join.Join
import net.daum.android.cafe.widget.CafeDialog

/** Handles the results of the join requests; [action] selects which result is handled. */
class JoinResultHandler(val activity: JoinActivity, val action: Int) : Consumer<Any> {
    override fun accept(result: Any) {
        when (action) {
            0 -> {
                val join = result as Join
                activity.progressDialog?.dismiss()
                activity.joinFormFragment(join)
            }

            // The result is never read; the stored quiz answer is reset to an empty string before
            // the toast is shown.
            1 -> {
                activity.progressDialog?.dismiss()
                activity.joinQuizAnswer = ""
                Toast.makeText(
                    activity,
                    R.string.JoinQuizFragment_wrong_answer,
                    Toast.LENGTH_SHORT,
                ).show()
            }

            2 -> {
                val join = result as Join
                activity.progressDialog?.dismiss()
                val cafeInfo: CafeInfo? = join.cafeInfo
                // A missing cafeInfo falls back to the normal message, the same as a cafe whose
                // useJoinApproval is false.
                val longResId =
                    if ((cafeInfo != null) && cafeInfo.useJoinApproval) R.string.JoinSuccess_join_approval else R.string.JoinSuccess_normal
                CafeDialog.Builder(activity)
                    .setMessage(longResId)
                    .setPositiveButton(
                        R.string.ok,
                        DialogClickListener4(activity, 11),
                    ).show()
            }

            3 -> {
                val e = result as Throwable
                activity.progressDialog?.dismiss()
                if (e is NestedCafeException) {
                    val resultCode = e.nestException.resultCode
                    // Server messages may carry HTML line breaks; each "<br />" becomes a newline
                    // so the toast shows separate lines.
                    var errorMessage = e.nestException.resultMessage.replace("<br />", "\n")

                    // The listed result codes replace the server text with a local string
                    // resource; any other code keeps the server message.
                    when (resultCode) {
                        "20004", "20018" -> {
                            errorMessage = activity.resources.getString(R.string.MCAFE_MEMBER_JOIN_NORMAL_SAMENICKEXIST)
                        }

                        "20035", "20041", "20042" -> {
                            errorMessage = activity.resources.getString(R.string.CreateView_join_nickname_contains_banned_or_symbols)
                        }

                        "20066" -> {
                            errorMessage = activity.resources.getString(R.string.ProfileSetting_cannot_use_emoji)
                        }
                    }

                    Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }

            // A successful Join opens the quiz when one exists and the form otherwise; a failed
            // one shows the error fragment built from the Join itself.
            4 -> {
                val join = result as Join
                if (join.isResultOk()) {
                    if (join.hasJoinQuiz()) {
                        activity.replaceFragment(JoinQuizFragment.newInstance(join))
                    } else {
                        activity.joinFormFragment(join)
                    }
                } else {
                    activity.replaceFragment(JoinErrorFragment.newInstance(join))
                }
                activity.progressDialog?.dismiss()
            }

            else -> {
                val e = result as Throwable
                activity.progressDialog?.dismiss()
                if (e is NestedCafeException) {
                    val requestResult = RequestResult()
                    // resultCode is parsed as an Int here, so a non-numeric code makes toInt throw
                    // NumberFormatException.
                    val code = e.nestException.resultCode.toInt()
                    if (20003 == code) {
                        Toast.makeText(
                            activity,
                            R.string.MCAFE_MEMBER_JOIN_NORMAL_ALREADYJOIN,
                            Toast.LENGTH_SHORT,
                        ).show()
                        activity.finish()
                    } else {
                        // The exceptionCode check wins over the numeric code; in that case only
                        // the message is set, and resultCode keeps whatever value RequestResult
                        // starts with.
                        if ("MREGISTER_FORBIDDEN_DAYS" == e.nestException.exceptionCode) {
                            requestResult.resultMessage =
                                activity.applicationContext.resources.getString(R.string.Join_not_period_join)
                        } else {
                            requestResult.resultCode = code
                            requestResult.resultMessage = e.nestException.resultMessage.replace("<br />", "\n")
                        }
                        activity.replaceFragment(JoinErrorFragment.newInstance(requestResult))
                    }
                } else {
                    // Errors that are not NestedCafeException go to the shared failure handler,
                    // with a code derived from the exception.
                    activity.retrofitManager.onCommonFail(activity, ExceptionCode.getExceptionCode(e))
                }
            }
        }
    }
}
