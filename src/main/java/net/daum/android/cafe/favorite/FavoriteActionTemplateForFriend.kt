/*
 * Runs one change to a followed friend (add, remove, or switch subscription) for a logged-in user
 * and reports the outcome through toasts and a FavoriteActionCallback. execute first checks login,
 * then lets FavoriteActionChecker gate the action, then compares the friend's before and after
 * state to pick insert, delete or modify in FriendRepository. callback.onStart always comes before
 * the repository call. A success reply goes through showResultToast and then onSuccess. A thrown
 * error goes to handleError, which picks a toast from the server code or passes member-grade
 * access errors to callback.onFailed.
 */
package net.daum.android.cafe.favorite

import net.daum.android.cafe.R

import android.content.Context
import callback.FavoriteActionCallback
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.repository.FriendRepository
import net.daum.android.cafe.util.ToastUtil

class FavoriteActionTemplateForFriend(private val context: Context, private val info: FavoriteFriendInfo, private val callback: FavoriteActionCallback) {

    /**
     * Built from the same info that execute branches on, so the gate and the chosen request see
     * one state.
     */
    private val actionChecker: FavoriteActionChecker = FavoriteActionChecker(info)
    private val repository: FriendRepository = FriendRepository()

    /**
     * The callback parameter shadows the constructor property, and execute passes that same
     * object. Only the member-grade access error reaches onFailed, so every other failure ends
     * with just a toast after onStart.
     */
    fun handleError(e: Throwable, callback: FavoriteActionCallback) {
        if (e !is NestedCafeException) {
            showFailToast()
            return
        }

        if (ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS == ExceptionCode.getExceptionCode(e)) {
            callback.onFailed(e)
        } else if (e.internalResultCode == "20020") {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForFriend_toast_failed_exit)
        } else if (e.internalResultCode == "20016") {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForFriend_confirm_target_follow_off)
        } else if (e.internalResultCode == "20067") {
            ToastUtil.showToast(context, R.string.error_code_20067)
        } else {
            showFailToast()
        }
    }

    fun showFailToast() {
        // Subscribe toggles pick the failure message from the state before the request; for
        // example, if the friend was subscribed beforehand, the listen_to_follow failure text is
        // shown. Every other toggle type gets the generic failure text.
        val toastMessage = when (info.toggleType) {
            FavoriteToggleType.Subscribe -> if (info.beforeState.isSubscribed) {
                R.string.FavoriteAction_toast_failed_listen_to_follow
            } else {
                R.string.FavoriteAction_toast_failed_follow_to_listen
            }
            else -> R.string.FavoriteAction_toast_failed
        }
        ToastUtil.showToast(context, toastMessage)
    }

    fun showResultToast(result: RequestResult) {
        if (result.isResultOk) {
            // The message is derived from info, not from the server reply, and any type not listed
            // shows R.string.empty.
            val toastMessage = when (FavoriteActionResultMessageType.from(info)) {
                FavoriteActionResultMessageType.FAVORITE_ADDED -> R.string.FavoriteActionTemplateForFriend_toast_not_follow_to_follow
                FavoriteActionResultMessageType.FAVORITE_REMOVED -> R.string.FavoriteActionTemplateForFriend_toast_follow_to_not_follow
                FavoriteActionResultMessageType.SUBSCRIBED -> R.string.FavoriteActionTemplateForFriend_toast_follow_to_listen
                FavoriteActionResultMessageType.UNSUBSCRIBED -> R.string.FavoriteAction_toast_listen_to_follow
                else -> R.string.empty
            }
            ToastUtil.showToast(context, toastMessage)
            return
        }

        // A non-OK reply with code 20016 shows the same toast as handleError's "20016" branch; any
        // other code falls back to the toggle-based failure toast.
        if (result.resultCode == 20016) {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForFriend_confirm_target_follow_off)
        } else {
            showFailToast()
        }
    }

    fun execute() {
        // A logged-out user gets only a toast, and no callback method is called.
        if (!LoginFacade.isLoggedIn()) {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForFriend_toast_failed_not_member)
            return
        }

        actionChecker.checkThenAction(context) {
            when {
                // The branches are checked in order: a None before-state means insert, then a None
                // after-state means delete, and anything else means modify. If both states were
                // None, insert would still win.
                info.beforeState == FavoriteState.None -> {
                    callback.onStart()
                    repository.insertFriend(
                        info,
                        { result ->
                            showResultToast(result)
                            // onSuccess follows showResultToast even when the reply is not OK,
                            // because only thrown errors go to handleError.
                            callback.onSuccess()
                        },
                        { handleError(it, callback) },
                    )
                }
                info.afterState == FavoriteState.None -> {
                    callback.onStart()
                    // Delete and modify identify the friend by grpCode and userId, while insert
                    // receives the whole info.
                    repository.deleteFollowingFriend(
                        info.grpCode,
                        info.userId,
                        { result ->
                            showResultToast(result)
                            callback.onSuccess()
                        },
                        { handleError(it, callback) },
                    )
                }
                else -> {
                    callback.onStart()
                    repository.modifyFriend(
                        info.grpCode,
                        info.userId,
                        info.isToggleSubscribeOn,
                        { result ->
                            showResultToast(result)
                            callback.onSuccess()
                        },
                        { handleError(it, callback) },
                    )
                }
            }
        }
    }
}
