/*
 * Asks the hosting activity to move to the cafe home for the article's group code, then reports
 * the click. The activity must implement OnRequestLocationChangeListener, or the cast throws
 * ClassCastException.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class GoCafeButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            ((OnRequestLocationChangeListener) activity).onRequestGoCafeHome(article.getGrpcode());

            TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_upper visit_btn");
        }
    }

}
