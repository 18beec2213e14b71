/*
 * Starts the article-writing screen as a reply to the current article, then reports the click; a
 * null article skips both steps.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class ReplyArticleExecutor extends MoreMenuExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            // Passes the cafe group code, null in the second slot, and the article as parent, plus
            // the reply and plain write request codes, which WriteArticleHelper interprets.
            WriteArticleHelper.startWriteActivity(activity, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_REPLY.getCode(), RequestCode.WRITE_ACTIVITY.getCode());
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area reply_btn");
        }
    }

}
