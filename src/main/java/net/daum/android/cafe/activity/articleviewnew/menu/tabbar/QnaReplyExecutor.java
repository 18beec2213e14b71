/*
 * Handles the Q&A reply tab. When the article has no replies and isKnow() is false, it opens the
 * reply editor, but only after an owner check and a role check. Otherwise it asks the activity to
 * go to the Q&A article list. A null article does nothing.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;

public class QnaReplyExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            // The cast in the else branch requires the activity to implement
            // OnRequestLocationChangeListener; any other activity throws ClassCastException there.
            if (article.getReplycount() == 0 && !article.isKnow()) {
                goReplyWriteActivity(activity, article);
            } else {
                ((OnRequestLocationChangeListener) activity).onRequestGoQnaArticleList(article);
            }
        }
    }

    public void goReplyWriteActivity(Context context, Article article) {
        // The article's owner is turned away with a toast before any role code is parsed.
        if (RoleHelper.isOwner(article.getUserid(), article.getMember())) {
            ToastUtil.showToast(context, R.string.QnaReplyExecutor_toast_owner);
            return;
        }

        // Both codes must be numeric strings, or parseInt throws NumberFormatException. A user may
        // write when their role number is at least the board's write level: role 20 against write
        // perm 10 passes, while 5 against 10 shows the no-permission toast.
        int currUserRole = Integer.parseInt(article.getMember().getRolecode());
        int confToWritePerm = Integer.parseInt(article.getBoard().getWritePerm());

        if (currUserRole >= confToWritePerm) {
            // Opens the write screen with the cafe's grpcode, this article, and the reply and
            // write request codes.
            WriteArticleHelper.startWriteActivity(context, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_REPLY.getCode(), RequestCode.WRITE_ACTIVITY.getCode());
        } else {
            ToastUtil.showToast(context, R.string.QnaReplyExecutor_toast_no_perm);
        }
    }
}
