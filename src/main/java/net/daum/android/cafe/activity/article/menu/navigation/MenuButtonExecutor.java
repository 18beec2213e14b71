/*
 * Handles the menu button. In an interest feed it asks the mediator to refresh the drawer for the
 * selected article's cafe with the NORMAL folder type; otherwise it forwards a plain menu click.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.app.Activity;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.FolderType;

@EBean
public class MenuButtonExecutor extends NavigationButtonExecutor {
    @RootContext
    Activity activity;

    @Override
    public void doAction(ArticlePageView view) {
        onRequestUpdateDrawer(view);
    }

    private void onRequestUpdateDrawer(ArticlePageView view) {
        try {
            // Only the interest-feed branch looks up the selected article, so a missing article or
            // cafe there throws; any exception is logged, not rethrown.
            if (view.articleType.isInterestFeed()) {
                view.rootMediator.onRequestUpdateDrawer(view.adapter2.getArticle(view.selectedPage).getCafeInfo().getGrpcode(), FolderType.NORMAL);
            } else {
                view.rootMediator.onClickButtonMenu();
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
