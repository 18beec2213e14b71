/*
 * Opens the comment writer after checking who is asking. Logged-out users and guest members get a
 * not-member toast, and members without comment rights get a no-permission toast.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;

public class WriteCommentExecutor extends TabBarExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            if (isGuest(activity, article)) {
                ToastUtil.showToast(activity, R.string.FavoriteActionTemplateForFriend_toast_failed_not_member);
            } else if (hasCommentWritePermission(article)) {
                listener.showCommentWriteView();
            } else {
                ToastUtil.showToast(activity, R.string.WriteCommentTabBarItemExecutor_toast_no_perm);
            }
        }
    }

    private boolean isGuest(Activity activity, Article article) {
        return !LoginFacade.INSTANCE.isLoggedIn() || article.getMember().isGuest();
    }

    /**
     * Requires the board's comment role. A hidden article also needs the viewer to be a cafe
     * admin, a board admin or the author; an ordinary member who has the role is therefore still
     * refused on a hidden article.
     */
    private boolean hasCommentWritePermission(Article article) {
        boolean hasWriteCommentRole = RoleHelper.hasRole(article.getBoard().getShrtcmtwPerm(), article.getMember().getRolecode());

        return hasWriteCommentRole && (!article.getHidden() || article.getMember().isAdmin() || isBoardAdmin(article) || isMine(article));
    }

    /**
     * Both conditions must hold: a role code of 31 or more, and a member user id equal to the
     * board's user id.
     */
    private boolean isBoardAdmin(Article article) {
        return Integer.parseInt(article.getMember().getRolecode()) >= 31
                && article.getMember().getUserid().equals(article.getBoard().getUserid());
    }

    private boolean isMine(Article article) {
        return article.getUserid().equals(article.getMember().getUserid());
    }

}
