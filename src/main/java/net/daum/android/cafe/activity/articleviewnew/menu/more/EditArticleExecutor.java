/*
 * Opens the write screen in edit mode for the current article, passing its cafe group code and the
 * edit request code, then logs the click. A null article does nothing.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class EditArticleExecutor extends MoreMenuExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article == null) {
            return;
        }
        WriteArticleHelper.startWriteActivity(activity, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_EDIT.getCode(), RequestCode.WRITE_ACTIVITY_EDIT.getCode());
        TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area modify_btn");
    }
}
