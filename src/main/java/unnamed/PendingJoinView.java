/*
 * Drives the pending-join screen of a PendingJoinActivity. It owns the list adapter and the header
 * and footer helpers, binds the views once the activity's content view is set, and switches
 * between the list, empty and error states. afterSetContentView must run before update or
 * showErrorLayout, because those methods use the views it looks up. Pull-down refresh and the
 * error retry button both go through refresh, which forwards to the registered
 * OnRequestRefreshDataListener.
 */
package unnamed;

import net.daum.android.cafe.view.listener.OnRequestRefreshDataListener;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Collection;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.model.JoinWaiters;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;
import net.daum.android.cafe.model.JoinWaiter;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

public final class PendingJoinView implements PullDownRefreshListener {

    public final PendingJoinLayoutHelper headerHelper;

    public final PendingJoinHelper footerHelper;

    public LinearLayout contentLayout;

    public ListView listView;

    public LinearLayout emptyLayout;

    public PullDownRefreshWrapper refreshWrapper;

    public ErrorLayout errorLayout;

    /**
     * Null until setOnRequestRefreshDataListener is called; until then refresh does nothing.
     */
    public OnRequestRefreshDataListener refreshListener;
    public final BaseArrayAdapter<JoinWaiter, PendingJoinItemView> adapter;
    public final PendingJoinActivity activity;

    public PendingJoinView(PendingJoinActivity pendingJoinActivity) {
        this.activity = pendingJoinActivity;
        this.adapter = new BaseArrayAdapter<>();
        // The helpers are created here but are bound to views only in afterSetContentView.
        this.headerHelper = PendingJoinLayoutHelper.getInstance(this.activity);
        this.footerHelper = PendingJoinHelper.getInstance(this.activity);
    }

    public static PendingJoinView getInstance(PendingJoinActivity pendingJoinActivity) {
        return new PendingJoinView(pendingJoinActivity);
    }

    public void afterSetContentView() {
        this.contentLayout = (LinearLayout) this.activity.findViewById(R.id.cafe_layout_content);
        this.errorLayout = (ErrorLayout) this.activity.findViewById(R.id.activity_pending_join_error_layout);
        this.listView = (ListView) this.activity.findViewById(R.id.activity_pending_join_list);
        this.emptyLayout = (LinearLayout) this.activity.findViewById(R.id.activity_pending_join_layout_empty);
        this.refreshWrapper = (PullDownRefreshWrapper) this.activity.findViewById(R.id.activity_pending_join_refresh_list);
        this.headerHelper.afterSetContentView();
        this.footerHelper.afterSetContentView();
        // The adapter is initialized with PendingJoinItemView's row builder before it is attached
        // to the list view.
        this.adapter.initialize(this.activity, PendingJoinItemView.getBuilder());
        this.listView.setAdapter(this.adapter);
        // This object is the pull-down listener, so a pull gesture calls refresh.
        this.refreshWrapper.setPullDownRefreshListListener(this);
        // The error view's retry button reloads like a pull-down refresh.
        this.errorLayout.setOnButtonClickListener(v -> refresh());
    }

    @Override
    public void refresh() {
        if (this.refreshListener != null) {
            this.refreshListener.onRequestRefreshData();
        }
    }

    public void setOnRequestRefreshDataListener(OnRequestRefreshDataListener listener) {
        this.refreshListener = listener;
    }

    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        this.errorLayout.show(errorLayoutType);
        // The error view sits inside the content layout, which stays visible; the list and the
        // empty view are hidden while the error is shown, and update shows them again.
        this.contentLayout.setVisibility(View.VISIBLE);
        this.refreshWrapper.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
    }

    public void update(JoinWaiters joinWaiters) {
        this.contentLayout.setVisibility(View.VISIBLE);
        this.errorLayout.hide();
        // The footer is updated before the size check, so it reflects the data even when the list
        // turns out empty.
        this.footerHelper.update(joinWaiters);
        // With zero waiters the empty view replaces the list and the method returns before
        // endLoading and the adapter refill, so the adapter keeps its previous rows.
        if (joinWaiters.getTotalSize() == 0) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.refreshWrapper.setVisibility(View.GONE);
            return;
        }
        this.emptyLayout.setVisibility(View.GONE);
        this.refreshWrapper.setVisibility(View.VISIBLE);
        // Ends the pull-down loading state before the rows are replaced.
        this.refreshWrapper.endLoading();
        // Clearing first makes addAll replace the rows instead of appending to them.
        this.adapter.clear();
        this.adapter.addAll(joinWaiters.getJoinWaiter());
    }
}
