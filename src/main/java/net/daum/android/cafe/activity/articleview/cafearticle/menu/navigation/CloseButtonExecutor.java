/*
 * Handles the close button: the click is always reported first, then the activity goes back unless
 * a comment is being written.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class CloseButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_upper cancel_btn");

        // While the listener reports comment writing, the tap is only reported and the screen
        // stays open.
        if (!listener.isCommentWrite()) {
            activity.onBackPressed();
        }
    }

}
