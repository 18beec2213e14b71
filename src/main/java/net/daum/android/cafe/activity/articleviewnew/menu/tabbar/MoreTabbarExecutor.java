/*
 * Tab bar action for the more button that only asks the layout listener to set up its popup menu;
 * the activity and the article are unused.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class MoreTabbarExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener cafeLayoutEventListener) {
        cafeLayoutEventListener.setPopupMenu();
    }
}
