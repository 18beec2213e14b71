/*
 * Handles the navigation back button by closing the comment writer and then handing over to the
 * activity's own back handling.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class BackButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        // Runs before onBackPressed; listener must be non-null here.
        listener.hideCommentWriterBeforeNaviAction();
        activity.onBackPressed();
    }

}
