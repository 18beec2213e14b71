/*
 * Handles the results of ApplyListFragment's application list requests as one RxJava consumer
 * whose kind picks the branch. A loaded page sets the tab bar, the header, the adapter's paging
 * state and its rows, while a failure shows the error screen or a retry footer. Both branches read
 * fragment.pageNumber to tell the first page from later ones.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyHistory;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyListResult;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBarTemplate;

/**
 * ApplyListFragment's list request callbacks; kind 2: a page of applications loaded, 3: the request
 * failed (the first page shows the error screen, a later one turns the footer into a retry).
 */
public final class ListSubscriber implements Consumer<Object> {
    private final ApplyListFragment fragment;
    private final int kind;

    public ListSubscriber(ApplyListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The progress view is hidden for both outcomes, and any kind other than 2 is treated as a
        // failure.
        fragment.progressView.setVisibility(View.GONE);
        if (kind == 2) {
            onLoaded((ApplyListResult) value);
        } else {
            onFailed((Throwable) value);
        }
    }

    private void onLoaded(ApplyListResult result) {
        fragment.showContent();
        // The list's tab bar: a member's apply button, an admin's close button, while the board takes applications,
        // else their closed labels.
        if (fragment.isAdmin()) {
            fragment.cafeLayout.setTabBar(result.isFinish() ? SubTabBarTemplate.APPLY_ADMIN_TERMINATED : SubTabBarTemplate.APPLY_ADMIN_CAN_TERMINATION);
        } else {
            fragment.cafeLayout.setTabBar(result.isFinish() ? SubTabBarTemplate.APPLY_MEMBER_TERMINATED : SubTabBarTemplate.APPLY_MEMBER_CAN_APPLY);
        }
        if (result.getApply() != null) {
            // levelUp changes only when the result has an apply part; otherwise the value from an
            // earlier page stays and is still copied to the adapter below.
            fragment.levelUp = result.getApply().isLevelUp();
            fragment.headView.setHeadData(result.getApply(), fragment.detailViewModel.getTitle());
        }
        // A null history list counts as empty, so a first page without histories shows the empty
        // view.
        ArrayList<ApplyHistory> histories = result.getHistories() != null ? result.getHistories() : new ArrayList<>();
        fragment.adapter.levelUpMode = fragment.levelUp;
        fragment.adapter.participantCount = result.getCount();
        fragment.adapter.setHasMore(result.isMore());
        // The first page replaces the adapter's rows; later pages append to them.
        if (fragment.pageNumber == 1) {
            fragment.emptyView.setVisibility(histories.isEmpty() ? View.VISIBLE : View.GONE);
            fragment.adapter.setData(histories);
        } else {
            fragment.adapter.addData(histories);
        }
        ApplyListFragment.wasLoaded = true;
    }

    private void onFailed(Throwable error) {
        // A Throwable that is not an Exception, such as an Error, is wrapped so that it can be
        // passed on as an Exception.
        Exception exception = error instanceof Exception ? (Exception) error : new Exception(error);
        if (fragment.pageNumber == 1) {
            fragment.showError(ExceptionCode.getErrorLayoutType(exception));
        } else {
            fragment.adapter.setMoreItemRetryMode(true);
            // The full refresh redraws the footer in retry mode.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
