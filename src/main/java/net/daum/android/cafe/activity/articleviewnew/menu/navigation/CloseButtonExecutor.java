/*
 * Handles the close button by logging a click and then running the activity's back handling.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class CloseButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        // Logged under the hot article view category, not the board view used by the more menu
        // executors.
        TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_upper cancel_btn");
        activity.onBackPressed();
    }

}
