/*
 * Fallback tab bar action whose doAction is empty; the factory returns it for unknown view ids, so
 * callers always get an executor they can call.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class DoNothingTabbarExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener listener) {
        /* do nothing */
    }
}
