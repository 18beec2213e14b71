/*
 * Deferred task that shows or hides the empty-state layout of one schedule list page. It looks the
 * page up by tab index when it runs, not when it is posted, and passes along the app bar's total
 * scroll range.
 */
package unnamed;

import net.daum.android.cafe.schedule.list.view.ScheduleListView;

public final class ScheduleEmptyLayoutRunnable implements Runnable {
    public final boolean animate;
    public final CalendarViewHolder owner;
    /**
     * Passed to showEmptyLayout as is; this class does not interpret it.
     */
    public final int shouldShow;
    public final int tabIndex;

    public ScheduleEmptyLayoutRunnable(CalendarViewHolder calendarViewHolder, int tabIndex, int shouldShow, boolean animate) {
        this.owner = calendarViewHolder;
        this.tabIndex = tabIndex;
        this.shouldShow = shouldShow;
        this.animate = animate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CalendarViewHolder owner = this.owner;
        // The page for the tab may not exist yet, and in that case the runnable does nothing.
        ScheduleListView sheduleListView = owner.pagerAdapter.getScheduleListView(this.tabIndex);
        if (sheduleListView != null) {
            // The app bar's total scroll range is read when the task runs, so it reflects the
            // layout at that moment.
            sheduleListView.showEmptyLayout(this.shouldShow, this.animate, owner.appBarLayout.getTotalScrollRange());
        }
    }
}
