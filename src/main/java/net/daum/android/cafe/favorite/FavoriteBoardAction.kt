/*
 * Applies one favorite-board change after FavoriteActionChecker lets it through. info's
 * shouldRequest checks pick insert, delete or modify in FavoriteBoardRepository. Success and error
 * toasts take their text from the checker, and only success notifies the listener. sendTiara runs
 * after checkThenAction returns.
 */
package net.daum.android.cafe.favorite

import android.content.Context
import net.daum.android.cafe.util.ToastUtils

class FavoriteBoardAction(private val context: Context, private val info: FavoriteBoardInfo, private val listener: FavoriteBoardListener) {

    private val actionChecker: FavoriteActionChecker = FavoriteActionChecker(info)
    private val repository: FavoriteBoardRepository = FavoriteBoardRepository()

    fun request() {
        actionChecker.checkThenAction(context) {
            when {
                // The checks are tried in order, and if none holds, no request is sent. Insert and
                // modify pass grpCode, while delete passes grpId.
                info.shouldRequestInsert() -> {
                    // On fail, the user only sees a toast; the listener is not told.
                    repository.insertFavoriteBoard(
                        info.grpCode,
                        info.fldId,
                        info.isToggleSubscribeOn,
                        success = {
                            ToastUtils.showToast(context, actionChecker.successMessageResId)
                            listener.onSuccess()
                        },
                        fail = {
                            ToastUtils.showToast(context, actionChecker.getErrorMessageResId(it))
                        },
                    )
                }
                info.shouldRequestDelete() -> {
                    repository.deleteFavoriteBoard(
                        info.grpId,
                        info.fldId,
                        success = {
                            ToastUtils.showToast(context, actionChecker.successMessageResId)
                            listener.onSuccess()
                        },
                        fail = {
                            ToastUtils.showToast(context, actionChecker.getErrorMessageResId(it))
                        },
                    )
                }
                info.shouldRequestModify() -> {
                    repository.modifyFavoriteBoard(
                        info.grpCode,
                        info.fldId,
                        info.isToggleSubscribeOn,
                        success = {
                            ToastUtils.showToast(context, actionChecker.successMessageResId)
                            listener.onSuccess()
                        },
                        fail = {
                            ToastUtils.showToast(context, actionChecker.getErrorMessageResId(it))
                        },
                    )
                }
            }
        }
        // This call is outside the lambda, so it runs once checkThenAction returns, whether or not
        // the gated block ran.
        actionChecker.sendTiara()
    }
}
