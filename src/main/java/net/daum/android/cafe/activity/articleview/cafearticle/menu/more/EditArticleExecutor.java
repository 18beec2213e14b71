/*
 * Opens the write screen in edit mode for the shown article, passing the article's cafe group code
 * and the article itself, then logs the click; a null article does nothing.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class EditArticleExecutor extends MoreMenuExecutor {
    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            // The same WRITE_ACTIVITY_EDIT code fills both trailing int arguments.
            WriteArticleHelper.startWriteActivity(activity, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_EDIT.getCode(), RequestCode.WRITE_ACTIVITY_EDIT.getCode());
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area modify_btn");
        }
    }
}
