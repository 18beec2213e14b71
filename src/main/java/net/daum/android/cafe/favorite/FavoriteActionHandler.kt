/*
 * Turns one favorite toggle request into UI behaviour: an optional confirmation before the action
 * runs, toast string resources for success or failure, and click logging. checkThenAction runs the
 * caller's action at once for a Cafe, or whenever the resulting state is not None. Only Board and
 * Friend removals get a confirmation dialog. The message lookups delegate to companion functions
 * so callers without a handler instance can reuse them. Those functions classify the before and
 * after states through FavoriteActionResultMessageType.from and map each category to a string
 * resource.
 */
package net.daum.android.cafe.favorite

import net.daum.android.cafe.R

import android.content.Context
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.favorite.FavoriteActionResultMessageType.FAVORITE_ADDED
import net.daum.android.cafe.favorite.FavoriteActionResultMessageType.FAVORITE_REMOVED
import net.daum.android.cafe.favorite.FavoriteActionResultMessageType.SUBSCRIBED
import net.daum.android.cafe.favorite.FavoriteActionResultMessageType.UNSUBSCRIBED
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeTiaraLogger

class FavoriteActionHandler(private val actionInfo: FavoriteActionInfo) {

    ///// Actions
    fun checkThenAction(context: Context, action: () -> Unit) {
        // Cafe toggles never ask for confirmation. For other kinds, only a toggle that ends in
        // None (a removal) reaches the dialog below.
        if (actionInfo is FavoriteActionInfo.Cafe || actionInfo.afterState != FavoriteState.None) {
            action()
            return
        }
        // Title and message resources are chosen by kind. A null from either lookup falls through
        // to running the action without a dialog.
        when (actionInfo) {
            is FavoriteActionInfo.Board -> R.string.FavoriteActionTemplateForBoard_confirm_off_follow
            is FavoriteActionInfo.Friend -> R.string.FavoriteActionTemplateForFriend_confirm_off_follow
            else -> null
        }.let { titleResId ->
            when (actionInfo) {
                is FavoriteActionInfo.Board -> R.string.FavoriteActionTemplateForBoard_confirm_off_follow_description
                is FavoriteActionInfo.Friend -> R.string.FavoriteActionTemplateForFriend_confirm_off_follow_description
                else -> null
            }.let { messageResId ->
                if (titleResId == null || messageResId == null) {
                    action()
                    return
                } else {
                    // The positive button dismisses the dialog and then runs the action. Cancel
                    // only dismisses it, so the action never runs when the user backs out.
                    CafeDialog.Builder(context)
                        .setTitle(titleResId)
                        .setMessage(messageResId)
                        .setPositiveButton(R.string.AlertDialog_select_button_off) { dialog, _ -> dialog.dismiss(); action() }
                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }

    }

    /**
     * Delegates to the companion version with this handler's actionInfo.
     */
    fun getErrorMessageResId(e: Throwable): Int {
        return getErrorMessageResId(actionInfo, e)
    }

    /**
     * Delegates to the companion version with this handler's actionInfo.
     */
    fun getSuccessMessageResId(): Int {
        return getSuccessMessageResId(actionInfo)
    }

    /**
     * Logs a click only for Board actions, with the layer picked by toggle type. Friend and Cafe
     * actions log nothing.
     */
    fun sendTiara() {
        when (actionInfo) {
            is FavoriteActionInfo.Board -> {
                when (actionInfo.toggleType) {
                    FavoriteToggleType.Favorite -> CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.board_favorite_btn)
                    FavoriteToggleType.Subscribe -> CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.board_noti_btn)
                }
            }
            else -> {}
        }
    }

    ///// Inner Objects
    companion object {
        /**
         * Checks in priority order. A not-member exception code comes first, then the
         * favorite-limit result code, then the transition category. For example, a plain
         * IOException on an info whose afterState is Subscribed yields
         * FavoriteAction_toast_failed_follow_to_listen.
         */
        fun getErrorMessageResId(info: FavoriteActionInfo, e: Throwable): Int {
            return if (e is NestedCafeException) {
                when (e.exceptionCode) {
                    ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER -> R.string.FavoriteActionTemplateForFriend_toast_failed_not_member
                    else -> {
                        // server result code for reaching the favorite limit
                        if ("44407" == e.nestException.resultCode) {
                            R.string.FavoriteActionTemplateForFriend_toast_failed_reach_limited
                        } else {
                            when (FavoriteActionResultMessageType.from(info)) {
                                SUBSCRIBED -> R.string.FavoriteAction_toast_failed_follow_to_listen
                                UNSUBSCRIBED -> R.string.FavoriteAction_toast_failed_listen_to_follow
                                else -> R.string.FavoriteAction_toast_failed
                            }
                        }
                    }
                }
            } else {
                // Errors that are not NestedCafeException use the same transition mapping as the
                // nested fallback above.
                when (FavoriteActionResultMessageType.from(info)) {
                    SUBSCRIBED -> R.string.FavoriteAction_toast_failed_follow_to_listen
                    UNSUBSCRIBED -> R.string.FavoriteAction_toast_failed_listen_to_follow
                    else -> R.string.FavoriteAction_toast_failed
                }
            }
        }

        /**
         * Only Board actions get a specific success message. Friend and Cafe actions, and a Board
         * transition classified as NONE, all return R.string.empty. Example: a Board going from
         * None to Favorite.UnSubscribed is FAVORITE_ADDED, which gives toast_not_follow_to_follow.
         */
        fun getSuccessMessageResId(info: FavoriteActionInfo): Int {
            return when (info) {
                is FavoriteActionInfo.Board -> {
                    when (FavoriteActionResultMessageType.from(info)) {
                        FAVORITE_REMOVED -> R.string.FavoriteActionTemplateForBoard_toast_follow_to_not_follow
                        FAVORITE_ADDED -> R.string.FavoriteActionTemplateForBoard_toast_not_follow_to_follow
                        SUBSCRIBED -> R.string.FavoriteActionTemplateForBoard_toast_to_listen
                        UNSUBSCRIBED -> R.string.FavoriteAction_toast_listen_to_follow
                        else -> R.string.empty
                    }
                }
                else -> R.string.empty
            }
        }
    }
}
