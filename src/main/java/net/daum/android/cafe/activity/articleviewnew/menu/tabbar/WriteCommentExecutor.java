/*
 * Decides what tapping the write-comment control does. Logged-out users and guests get a
 * not-a-member toast. Users who pass the board's comment permission get the write view through the
 * layout listener, and everyone else gets a no-permission toast. A null article does nothing.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;

public class WriteCommentExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener cafeLayoutEventListener) {
        if (article != null) {
            // The guest check runs first, so a logged-out user never reaches the role parsing in
            // the permission checks.
            if (isGuest(activity, article)) {
                ToastUtil.showToast(activity, R.string.FavoriteActionTemplateForFriend_toast_failed_not_member);
            } else if (hasCommentWritePermission(article)) {
                cafeLayoutEventListener.showCommentWriteView();
            } else {
                ToastUtil.showToast(activity, R.string.WriteCommentTabBarItemExecutor_toast_no_perm);
            }
        }
    }

    private boolean isGuest(Activity activity, Article article) {
        // Login state is checked first, so the member's guest flag only matters once the user is
        // logged in.
        return !LoginFacade.INSTANCE.isLoggedIn() || article.getMember().isGuest();
    }

    private boolean hasCommentWritePermission(Article article) {
        String commentWritePerm = article.getBoard().getShrtcmtwPerm();
        String userRole = article.getMember().getRolecode();
        boolean hasWriteCommentRole = RoleHelper.hasRole(commentWritePerm, userRole);

        // The role must satisfy the board's short-comment permission. A hidden article also needs
        // the user to be an admin, a board admin or the author. For example, a member with the
        // right role viewing a hidden article they neither wrote nor administer is refused.
        return hasWriteCommentRole && (!article.getHidden() || article.getMember().isAdmin() || isBoardAdmin(article) || isMine(article));
    }

    private boolean isBoardAdmin(Article article) {
        // rolecode must be numeric for parseInt. A code of 31 or above whose user id equals the
        // board's user id counts: 31 with matching ids passes, while 30 fails.
        return Integer.parseInt(article.getMember().getRolecode()) >= 31
                && article.getMember().getUserid().equals(article.getBoard().getUserid());
    }

    private boolean isMine(Article article) {
        // Compares the article's author id with the viewing member's user id.
        return article.getUserid().equals(article.getMember().getUserid());
    }
}
