/*
 * Closes the hot-article view by backing out of the activity and logs a Tiara click, unless the
 * comment editor is showing.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.app.Activity;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.util.TiaraUtil;

@EBean
public class CloseButtonExecutor extends NavigationButtonExecutor {

    @RootContext
    Activity activity;

    @Override
    public void doAction(ArticlePageView view) {
        // While a comment is being written, the press is ignored entirely, and no click is logged.
        if( view.isShowingCommentWriteView() ) {
            return;
        }
        activity.onBackPressed();
        TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_upper cancel_btn");
    }

}
