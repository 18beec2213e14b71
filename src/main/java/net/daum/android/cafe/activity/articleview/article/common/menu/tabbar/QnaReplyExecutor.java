/*
 * Tab-bar reply action for Q&A articles: an article with no replies that is not flagged by isKnow
 * opens the reply writer, and any other article opens the Q&A article list through the hosting
 * activity.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import android.app.Activity;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;

import unnamed.WriteArticleUtils;

public class QnaReplyExecutor extends TabBarExecutor {

    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
        if (article == null) {
            return;
        }

        // For example, replycount 0 with isKnow false goes to the writer, while replycount 2, or
        // isKnow true, goes to the list.
        if (article.getReplycount() == 0 && !article.isKnow()) {
            goReplyWriteActivity(activity, article);
        } else {

            // The activity must implement OnRequestLocationChangeListener, or this cast throws
            // ClassCastException.
            OnRequestLocationChangeListener locationChangeListener = (OnRequestLocationChangeListener) activity;
            locationChangeListener.onRequestGoQnaArticleList(article);
        }
    }

    /**
     * The article's owner gets a toast instead of the writer; only after that check is the
     * member's role compared with the board's write permission.
     */
    public void goReplyWriteActivity(Context context, Article article) {
        if (RoleHelper.isOwner(article.getUserid(), article.getMember())) {
            ToastUtil.showToast(context, R.string.QnaReplyExecutor_toast_owner);
        } else if (Integer.parseInt(article.getMember().getRolecode()) >= Integer.parseInt(article.getBoard().getWritePerm())) {
            WriteArticleUtils.startWriteArticleActivity((Activity) context, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_REPLY.getCode());
        } else {
            ToastUtil.showToast(context, R.string.QnaReplyExecutor_toast_no_perm);
        }
    }
}
