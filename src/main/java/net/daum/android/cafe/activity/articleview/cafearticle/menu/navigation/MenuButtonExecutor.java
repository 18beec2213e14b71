/*
 * Opens the navigation drawer through the hosting activity, which must implement
 * OnRequestUpdateDrawerListener or the cast throws ClassCastException; the article and listener
 * are not used.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestUpdateDrawerListener;
import net.daum.android.cafe.model.Article;

public class MenuButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        ((OnRequestUpdateDrawerListener) activity).openDrawer();
    }

}
