/*
 * Handles the navigation back button by handing off to the activity's own back handling; the
 * article and listener are ignored, so either may be null.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class BackButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        activity.onBackPressed();
    }

}
