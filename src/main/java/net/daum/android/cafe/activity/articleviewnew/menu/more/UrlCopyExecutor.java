/*
 * Copies the article's permalink to the clipboard, shows a success toast and logs the click. A
 * null article does nothing.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil_;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

public class UrlCopyExecutor extends MoreMenuExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            // The link format is decided entirely by CafeStringUtil.createPermalink from the
            // article.
            String url = CafeStringUtil.createPermalink(article);
            ClipBoardUtil_.getInstance_(activity).copy(url);
            ToastUtil.showToast(activity, R.string.ShareArticleExecutor_toast_url_copy_success);
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area share_url_btn");
        }
    }

}
