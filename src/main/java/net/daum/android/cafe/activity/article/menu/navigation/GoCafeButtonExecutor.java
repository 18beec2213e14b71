/*
 * Opens the home of the cafe owning the article on the selected page, then logs a Tiara click.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.app.Activity;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.util.TiaraUtil;

@EBean
public class GoCafeButtonExecutor extends NavigationButtonExecutor {

    @RootContext
    Activity activity;

    @Override
    public void doAction(ArticlePageView view) {
        // Any exception along the lookup chain, such as a missing article or cafe info, is
        // swallowed, and the click log is then skipped.
        try {
            view.rootMediator.onRequestGoCafeHome(view.adapter2.getArticle(view.selectedPage).getCafeInfo().getGrpcode());
            TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_upper visit_btn");
        } catch (Exception e) {
            // do nothing
        }
    }
}
