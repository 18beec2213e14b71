/*
 * Asks the layout listener to show the more-actions popup menu; the article is never read.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class MoreTabbarExecutor extends TabBarExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        listener.showPopupMenu();
    }

}
