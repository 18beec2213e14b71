package net.daum.android.cafe.activity.articleviewnew.menu.more;

import android.app.Activity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

/**
 * Fallback for more-menu entries that have no action.
 */
public class DoNothingMenuExecutor extends MoreMenuExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
    }
}
