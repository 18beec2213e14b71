/*
 * Handles the Q&A reply tab. An article with no replies goes to the reply writer; otherwise the
 * hosting activity, cast to OnRequestLocationChangeListener, shows the Q&A article list for it.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;

public class QnaReplyExecutor extends TabBarExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            // The writer opens only when both the reply count is zero and isKnow is false; one
            // reply, for example, sends the user to the list instead.
            if (article.getReplycount() == 0 && !article.isKnow()) {
                goReplyWriteActivity(activity, article);
            } else {
                ((OnRequestLocationChangeListener) activity).onRequestGoQnaArticleList(article);
            }
        }
    }

    /**
     * The checks run in order. The article's owner gets a toast; a member whose role code is at
     * least the board's write permission opens the reply writer; anyone else gets a no-permission
     * toast. Both codes are strings parsed as ints, so role "20" against permission "10" allows
     * writing, and a non-numeric value throws NumberFormatException.
     */
    public void goReplyWriteActivity(Context context, Article article) {
        if (RoleHelper.isOwner(article.getUserid(), article.getMember())) {
            ToastUtil.showToast(context, R.string.QnaReplyExecutor_toast_owner);
        } else if (Integer.parseInt(article.getMember().getRolecode()) >= Integer.parseInt(article.getBoard().getWritePerm())) {
            WriteArticleHelper
                    .startWriteActivity(context, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_REPLY.getCode(), RequestCode.WRITE_ACTIVITY.getCode());
        } else {
            ToastUtil.showToast(context, R.string.QnaReplyExecutor_toast_no_perm);
        }
    }

}
