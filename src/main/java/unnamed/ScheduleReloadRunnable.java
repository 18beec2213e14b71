/*
 * Runnable that runs one of two ScheduleCalendarPresenter actions, chosen by the integer given at
 * construction.
 */
package unnamed;

public final class ScheduleReloadRunnable implements Runnable {
    // Selects which presenter action run() performs
    public final int action;
    public final ScheduleCalendarPresenter presenter;

    public ScheduleReloadRunnable(ScheduleCalendarPresenter scheduleCalendarPresenter, int i) {
        this.action = i;
        this.presenter = scheduleCalendarPresenter;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // 0 runs checkToggleAlarm; every other value, not just 1, runs showCategoryFilter.
            case 0:
                this.presenter.checkToggleAlarm();
                return;
            default:
                this.presenter.showCategoryFilter();
                return;
        }
    }
}
