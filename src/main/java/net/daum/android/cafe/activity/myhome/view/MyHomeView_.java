/*
 * Connects MyHomeView to its hosting Activity in two steps. Construction stores the context and
 * creates a tabs adapter. afterSetContentView_ then resolves the tab widget, the view pager and
 * the cafe layout from the Activity's content, prepares the adapter and calls doAfterViews. For a
 * context that is not an Activity, no view is resolved and doAfterViews never runs.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.MyHomeActivity;
import net.daum.android.cafe.view.base.BaseTabsAdapter_;
import net.daum.android.cafe.view.base.SwipeStoppableViewPager;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

public final class MyHomeView_
    extends MyHomeView
{

    private Context context_;

    private MyHomeView_(Context context) {
        super();
        context_ = context;
        init_();
    }

    /**
     * Must follow the Activity's setContentView; before that, Activity.findViewById returns null
     * for these ids. The adapter is prepared ahead of doAfterViews.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            tabWidget = ((BaseTabWidget) findViewById(R.id.activity_my_home_tabwidget));
            viewPager = ((SwipeStoppableViewPager) findViewById(R.id.activity_my_home_viewpager));
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            ((BaseTabsAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    /**
     * The cast requires an Activity context, which afterSetContentView_ checks before any lookup.
     */
    public View findViewById(int id) {
        Activity activity = ((Activity) context_);
        return activity.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof MyHomeActivity) {
            activity = ((MyHomeActivity) context_);
        }
        adapter = BaseTabsAdapter_.getInstance_(context_);
    }

    public static MyHomeView_ getInstance_(Context context) {
        return new MyHomeView_(context);
    }

    /**
     * Rebuilds the tabs adapter for the new context while keeping the already resolved view
     * fields.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
