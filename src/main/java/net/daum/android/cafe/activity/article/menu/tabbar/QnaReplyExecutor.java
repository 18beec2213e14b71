/*
 * Handles the reply action on a Q&A article by first closing the page's popup menu. If the
 * question already has replies or is marked known, it opens the Q&A article list. Otherwise it
 * starts reply writing, as long as the user is not the author and has enough role permission.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.content.Context;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;

@EBean
public class QnaReplyExecutor extends TabBarItemExecutor {
    @RootContext
    Context context;

    @Override
    public void doAction(ArticlePageView view, Article article) {
        // Dismissed before the null check, so the popup closes even when there is no article.
        view.getPopUpMenu().dismiss();
        if (article == null) {
            return;
        }
        // The context must be a CafeActivity here, or the cast fails.
        if (article.getReplycount() != 0 || article.isKnow()) {
            ((CafeActivity) context).onRequestGoQnaArticleList(article);
        } else {
            goReplyWriteActivity(article);
        }
    }


    public void goReplyWriteActivity(Article article) {
        // The article's own author gets a toast instead of the write screen.
        if (RoleHelper.isOwner(article.getUserid(), article.getMember())) {
            ToastUtil.showToast(context, R.string.QnaReplyExecutor_toast_owner);
        } else if (Integer.parseInt(article.getMember().getRolecode()) >= Integer.parseInt(article.getBoard().getWritePerm())) {
            WriteArticleHelper.startWriteActivity(context, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_REPLY.getCode(), RequestCode.WRITE_ACTIVITY.getCode());
        } else {
            ToastUtil.showToast(context, R.string.QnaReplyExecutor_toast_no_perm);
        }
    }
}
