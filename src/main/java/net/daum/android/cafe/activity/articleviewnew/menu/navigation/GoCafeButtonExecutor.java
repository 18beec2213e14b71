/*
 * Sends the user to the home of the article's cafe. It asks the hosting activity, which must
 * implement OnRequestLocationChangeListener or the cast throws, to change location, then logs the
 * click.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class GoCafeButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        // Without an article there is no cafe code, so nothing happens and no click is logged.
        if (article == null) {
            return;
        }

        ((OnRequestLocationChangeListener) activity).onRequestGoCafeHome(article.getGrpcode());
        TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_upper visit_btn");
    }

}
