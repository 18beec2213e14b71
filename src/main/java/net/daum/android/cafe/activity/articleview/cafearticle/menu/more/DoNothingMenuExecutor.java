/*
 * Fallback for more-menu view ids that newInstance does not map; doAction ignores all its
 * arguments, so the tap has no effect.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class DoNothingMenuExecutor extends MoreMenuExecutor {
    @Override
    public void doAction(Activity activity, Article article , CafeLayoutEventListener listener) {
        // no-op
    }
}
