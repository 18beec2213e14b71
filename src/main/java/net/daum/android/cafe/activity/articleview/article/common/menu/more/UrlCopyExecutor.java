/*
 * Handles the more-menu URL copy action: for a non-null article it puts the article's permalink on
 * the clipboard, shows a success toast, then logs the click.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil_;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

public class UrlCopyExecutor extends MoreMenuExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener eventListener) {
        // A null article ends the action before anything is copied, shown or logged.
        if (article == null) {
            return;
        }

        String permalink = CafeStringUtil.createPermalink(article);
        ClipBoardUtil_.getInstance_(activity).copy(permalink);

        ToastUtil.showToast(activity, R.string.ShareArticleExecutor_toast_url_copy_success);
        // The click is logged under a fixed general-board section, unlike the tab-bar executors,
        // which derive the section from the article's board.
        TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area share_url_btn");
    }

}
