/*
 * Decides whether the current user may write a comment on an article, then either opens the
 * comment editor through the BlockListener or shows a toast. doAction runs its checks inside a
 * coroutine on the main dispatcher. The checks run in a fixed order: access token first, then
 * guest status, then board and hidden-article permission.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import unnamed.ArticleActionBase
import unnamed.BlockListener
import net.daum.android.cafe.util.RoleHelper
import net.daum.android.cafe.R
import net.daum.android.cafe.util.ToastUtil

class WriteCommentExecutor : ArticleActionBase() {
    /**
     * SupervisorJob keeps a failure in one launch from cancelling the scope for later doAction
     * calls.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private fun hasCommentWritePermission(article: Article): Boolean {
        // The member's role code must meet the board's shrtcmtwPerm before any hidden-article rule
        // applies.
        if (!RoleHelper.hasRole(article.board.shrtcmtwPerm, article.member.rolecode)) return false

        if (!article.hidden || article.member.isAdmin) return true

        // Hidden article: only its author, or a member with role code 31 or higher whose id matches the board's userid
        return (article.member.rolecode.toInt() >= 31 &&
            article.member.userid == article.board.userid) ||
            article.userid == article.member.userid
    }

    private fun isGuest(article: Article): Boolean {
        return !LoginFacade.isLoggedIn || article.member.isGuest
    }

    override fun doAction(
        activity: FragmentActivity,
        article: Article?,
        listener: BlockListener,
    ) {
        if (article == null) return

        scope.launch {
            val token = LoginFacade.getKakaoAccessToken()

            // A null or empty token starts a logout and shows the not-member toast, before the
            // role checks are reached.
            if (token.isNullOrEmpty()) {
                LoginFacade.startLogout()
                ToastUtil.showToast(activity, R.string.FavoriteActionTemplateForFriend_toast_failed_not_member)
            } else if (isGuest(article)) {
                ToastUtil.showToast(activity, R.string.FavoriteActionTemplateForFriend_toast_failed_not_member)
            } else if (hasCommentWritePermission(article)) {
                listener.showCommentWriteView()
            } else {
                ToastUtil.showToast(activity, R.string.WriteCommentTabBarItemExecutor_toast_no_perm)
            }
        }
    }
}
