/*
 * The tab-bar factory returns this for any unrecognised view id, which keeps the factory's result
 * non-null.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class DoNothingTabbarExecutor extends TabBarExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        // do nothing
    }

}
