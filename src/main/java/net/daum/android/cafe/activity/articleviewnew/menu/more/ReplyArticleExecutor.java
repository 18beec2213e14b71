/*
 * Opens the write screen to reply to the current article, then logs the click; a null article does
 * nothing.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class ReplyArticleExecutor extends MoreMenuExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            // Hands WriteArticleHelper the group code, null, the article itself and two request
            // codes, reply and plain write; that helper decides how each is used.
            WriteArticleHelper.startWriteActivity(activity, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_REPLY.getCode(), RequestCode.WRITE_ACTIVITY.getCode());
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area reply_btn");
        }
    }

}
