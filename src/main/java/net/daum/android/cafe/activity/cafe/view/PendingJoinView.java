/*
 * Screen logic for the pending-join list: a member count, a pull-to-refresh list of applicants, an
 * empty view and an error layout. Its fields must be assigned before doAfterViews runs.
 * doAfterViews then sets up the adapter, the refresh listener and the error back button. update
 * shows data and hides any error. showErrorLayout hides both the list and the empty view. A
 * pull-to-refresh is passed on to the registered OnRequestRefreshDataListener.
 */
package net.daum.android.cafe.activity.cafe.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.model.JoinWaiter;
import net.daum.android.cafe.model.JoinWaiters;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.listener.OnRequestRefreshDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class PendingJoinView implements PullDownRefreshListener {
    PendingJoinActivity activity;

    PendingJoinViewMemberNumber pendingJoinViewMemberNumber;

    PendingJoinViewNavigationBar pendingJoinViewNavigationBar;

    ErrorLayout errorLayout;

    LinearLayout contentLayout;

    LinearLayout emptyLayout;

    PullDownRefreshWrapper refreshWrapper;

    ListView listView;

    /**
     * Creates rows through JoinWaiterItemView_'s builder once setAdapter has initialized it.
     */
    BaseArrayAdapter<JoinWaiter, JoinWaiterItemView> adapter;

    private OnRequestRefreshDataListener onRequestRefreshDataListener;

    public void setOnRequestRefreshDataListener(OnRequestRefreshDataListener onRequestRefreshDataListener) {
        this.onRequestRefreshDataListener = onRequestRefreshDataListener;
    }

    /**
     * The error layout is hidden and the count updated before the list or empty view is chosen. A
     * total size of 0 shows the empty view. Any other value stops the refresh indicator and
     * replaces the adapter contents, clearing first so old rows do not remain. In the empty
     * branch, endLoading is not called.
     */
    public void update(JoinWaiters joinWaiters) {
        hideErrorLayout();
        pendingJoinViewMemberNumber.update(joinWaiters);

        // The choice uses getTotalSize, not the length of the returned list.
        if (joinWaiters.getTotalSize() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            refreshWrapper.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            refreshWrapper.setVisibility(View.VISIBLE);
            refreshWrapper.endLoading();
            adapter.clear();
            adapter.addAll(joinWaiters.getJoinWaiter());
        }
    }

    /**
     * Order matters: the adapter is attached first, then the pull-down listener, then the error
     * button handler.
     */
    void doAfterViews() {
        setAdapter();
        bindRefreshWrapper();
        initErrorLayout();
    }

    private void setAdapter() {
        adapter.initialize(activity, JoinWaiterItemView_.getBuilder());
        listView.setAdapter(adapter);
    }

    private void bindRefreshWrapper() {
        refreshWrapper.setPullDownRefreshListListener(this);
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the back button is handled; it finishes the activity. Clicks on other
                // error-layout buttons do nothing here.
                if (v.getId() == R.id.error_layout_button_back) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void refresh() {
        // A pull-down before a listener has been set is silently ignored.
        if (onRequestRefreshDataListener != null) {
            onRequestRefreshDataListener.onRequestRefreshData();
        }
    }

    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        // contentLayout itself stays visible; only its list and empty children are hidden.
        errorLayout.show(errorLayoutType);
        contentLayout.setVisibility(View.VISIBLE);
        // The list and the empty view are hidden under the error; update shows them again.
        refreshWrapper.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Only shows the content container and hides the error; update decides between the list and
     * the empty view afterwards.
     */
    private void hideErrorLayout() {
        contentLayout.setVisibility(View.VISIBLE);
        errorLayout.hide();
    }
}
