/*
 * Builds a PendingJoinView tied to its hosting context. getInstance_ constructs it, and the
 * constructor runs init_ to set the activity reference and create the adapter, navigation bar and
 * member-number collaborators. Once the activity's layout is set, afterSetContentView_ must be
 * called to look up the view fields and finish those collaborators before doAfterViews runs.
 */
package net.daum.android.cafe.activity.cafe.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class PendingJoinView_
        extends PendingJoinView {

    private Context context_;

    private PendingJoinView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Does nothing unless the context is an Activity, because every lookup goes through the
     * activity's content view. Calling it before the layout is set would leave the view fields
     * null.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {

            contentLayout = (LinearLayout) findViewById(R.id.cafe_layout_content);
            errorLayout = (ErrorLayout) findViewById(R.id.activity_pending_join_error_layout);
            listView = (ListView) findViewById(R.id.activity_pending_join_list);
            emptyLayout = (LinearLayout) findViewById(R.id.activity_pending_join_layout_empty);

            refreshWrapper = (PullDownRefreshWrapper) findViewById(R.id.activity_pending_join_refresh_list);
            ((BaseArrayAdapter_) adapter).afterSetContentView_();
            ((PendingJoinViewNavigationBar_) pendingJoinViewNavigationBar).afterSetContentView_();
            ((PendingJoinViewMemberNumber_) pendingJoinViewMemberNumber).afterSetContentView_();
            // doAfterViews runs last, so it sees every bound view field and the collaborators
            // after their own view setup.
            doAfterViews();

        }
    }

    /**
     * Casts the context unconditionally. It is reached here only after afterSetContentView_ has
     * checked for an Activity; a non-Activity context would throw ClassCastException.
     */
    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {

        if (context_ instanceof Activity) {
            Activity context__ = (Activity) context_;
        }

        // activity stays unset when the context is an Activity of some other type.
        if (context_ instanceof PendingJoinActivity) {
            activity = ((PendingJoinActivity) context_);
        }

        adapter = BaseArrayAdapter_.getInstance_(context_);
        pendingJoinViewNavigationBar = PendingJoinViewNavigationBar_.getInstance_(context_);
        pendingJoinViewMemberNumber = PendingJoinViewMemberNumber_.getInstance_(context_);

    }

    public static PendingJoinView_ getInstance_(Context context) {
        return new PendingJoinView_(context);
    }
}
