/*
 * Opens the side drawer from the navigation menu button. The hosting activity must implement
 * OnRequestUpdateDrawerListener or the cast throws.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestUpdateDrawerListener;
import net.daum.android.cafe.model.Article;

public class MenuButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        // The comment writer is hidden before the drawer opens, in the same order the back button
        // uses.
        listener.hideCommentWriterBeforeNaviAction();
        ((OnRequestUpdateDrawerListener) activity).openDrawer();
    }

}
