/*
 * Connects RankingView to its host. The constructor takes the activity from the context and gets
 * the tab adapter. afterSetContentView_ looks up the views by id, prepares the adapter and then
 * runs doAfterViews. It must be called after the activity's content view is set, or the lookups
 * return null.
 */
package net.daum.android.cafe.activity.ranking.view;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.ranking.RankingActivity;
import net.daum.android.cafe.view.base.BaseTabsAdapter_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

public final class RankingView_
    extends RankingView
{

    private Context context_;

    private RankingView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Views are only bound for an Activity context; for any other context doAfterViews is
        // skipped.
        if (context_ instanceof Activity) {
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            viewPager = ((ViewPager) findViewById(R.id.activity_ranking_viewpager));
            tabWidget = ((BaseTabWidget) findViewById(R.id.activity_ranking_tabwidget));
            ((BaseTabsAdapter_)adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = (Activity) context_;
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = (Activity) this.context_;
        }
        // The context must be a RankingActivity, because doAfterViews reads activity.
        if (context_ instanceof RankingActivity) {
            activity = (RankingActivity) context_;
        }
        adapter = BaseTabsAdapter_.getInstance_(context_);
    }

    public static RankingView_ getInstance_(Context context) {
        return new RankingView_(context);
    }
}
