/*
 * Decides whether the current member may open the comment form for an article. The member must be
 * logged in, not a guest, and hold the board's short-comment permission. For a hidden article the
 * member must also be an admin, the board's admin or the article's author. Otherwise a toast
 * explains the refusal.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.content.Context;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.GuideManager_;
import net.daum.android.cafe.util.RoleHelper;

@EBean
public class WriteCommentTabBarItemExecutor extends TabBarItemExecutor {
    @RootContext
    Context context;

    @Bean
    LoginFacade loginFacade;

    @Override
    public void doAction(ArticlePageView pageView, Article article) {
        // Without board or member data the checks cannot run, so the tap is ignored with no
        // message.
        if (article == null || article.getBoard() == null || article.getMember() == null) return;
        boolean hasPerm = RoleHelper.hasRole(article.getBoard().getShrtcmtwPerm(), article.getMember().getRolecode());
        // stickerGuideForCommentButtonClosed is called on every tap that passes the null check,
        // whether or not the form then opens.
        GuideManager_.getInstance_(context).stickerGuideForCommentButtonClosed();
        if (loginFacade.isLoggedIn() && !article.getMember().isGuest()) {
            if (hasPerm && (!article.getHidden() || article.getMember().isAdmin() || isBoardAdmin(article) || isMine(article))) {
                pageView.showCommentWriteForm(article);
            } else {
                Toast.makeText(context, R.string.WriteCommentTabBarItemExecutor_toast_no_perm, Toast.LENGTH_SHORT).show();
            }
        } else {
            // A member who is not logged in, or is a guest, gets the not-member toast rather than
            // the no-permission one.
            Toast.makeText(context, R.string.FavoriteActionTemplateForFriend_toast_failed_not_member, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isBoardAdmin(Article article) {
        // The role code is parsed as an integer, so a non-numeric code throws
        // NumberFormatException; for example code "31" with the member's id equal to the board's
        // id counts as board admin, while "30" does not.
        return Integer.parseInt(article.getMember().getRolecode()) >= 31 && article.getMember().getUserid().equals(article.getBoard().getUserid());
    }

    private boolean isMine(Article article) {
        return article.getUserid().equals(article.getMember().getUserid());
    }

}
