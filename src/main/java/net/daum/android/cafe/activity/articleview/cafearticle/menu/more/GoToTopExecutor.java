/*
 * Calls the listener's goToTop and logs the click. Unlike most executors here it never checks or
 * reads the article, and the listener must be non-null.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class GoToTopExecutor extends MoreMenuExecutor {
    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        listener.goToTop();
        TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area up_btn");
    }
}
