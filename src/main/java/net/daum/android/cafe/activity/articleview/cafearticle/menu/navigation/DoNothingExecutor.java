/*
 * The navigation factory returns this for unknown view ids, so callers can always call doAction
 * without a null check.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class DoNothingExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        // do nothing
    }

}
