/*
 * Drives the schedule screen's calendar and list inside the host activity. The constructor finds
 * every view, wires one click handler for the navigation, month and write buttons, tracks app-bar
 * collapse, and links the calendar widget to the list pager. The presenter pushes data in through
 * the ScheduleCalendarView methods. Clicks and dialog buttons call back into the presenter or, for
 * close, go-cafe and write, into the event bridge. setPresenter must run before any click or
 * dialog reaches the presenter, because that field starts null.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.view.ViewGroup;
import android.view.Gravity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleInfo;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;
import net.daum.android.cafe.schedule.list.bridge.ScheduleListEventBridge;
import net.daum.android.cafe.schedule.list.view.ScheduleListView;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import com.google.android.material.snackbar.Snackbar;
import net.daum.android.cafe.schedule.list.view.calendar.CafeCalendarWidget;
import net.daum.android.cafe.widget.CircleView;
import net.daum.android.cafe.widget.SmoothProgressBar;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;

public class CalendarViewHolder implements ScheduleCalendarView {
    /**
     * Stays null until setPresenter is called; each lambda below reads it when the click happens,
     * not when the lambda is built.
     */
    public ScheduleView presenter;
    /**
     * True while the app bar is fully collapsed; only the offset listener changes it, and
     * updateScheduleList and the month controller read it.
     */
    public boolean appBarFixed;
    public final BaseActivity hostView;
    /**
     * Receives the close, go-cafe and write requests and backs the list pager's adapter.
     */
    public final ScheduleListEventBridge dataSource;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View closeButton;
    public final View goCafeButton;
    public final View alarmButton;
    public final View filterButton;
    public final CircleView filterColorView;
    public final TextView filterNameText;
    public final View todayButton;
    public final View monthControllerLayout;
    public final TextView currentMonthText;
    public final View foldCalendarView;
    public final CafeCalendarWidget calendarWidget;
    public final FloatingActionButton writeEventButton;
    public final SmoothProgressBar pagerLoader;
    public final ViewPager listPager;
    public final SchedulePagerAdapter pagerAdapter;

    public CalendarViewHolder(BaseActivity hostView, ScheduleListEventBridge dataSource) {
        // Built around this holder and handed to the calendar widget once the widget is found
        // below.
        CalendarViewListener eventListener = new CalendarViewListener(this);
        this.hostView = hostView;
        this.dataSource = dataSource;
        appBarLayout = hostView.findViewById(R.id.schedule_layout_appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout bar, int offset) {
                // Folded once fully collapsed, unfolded only back at offset 0; offsets between keep
                // the last state.
                if (-bar.getTotalScrollRange() == offset) {
                    foldCalendarView.setSelected(true);
                    appBarFixed = true;
                } else if (offset == 0) {
                    foldCalendarView.setSelected(false);
                    appBarFixed = false;
                }
            }
        });
        collapsingToolbar = hostView.findViewById(R.id.schedule_layout_collapsing_toolbar);
        closeButton = hostView.findViewById(R.id.schedule_navigation_close);
        goCafeButton = hostView.findViewById(R.id.schedule_navigation_go_cafe);
        alarmButton = hostView.findViewById(R.id.schedule_navigation_alarm);
        filterButton = hostView.findViewById(R.id.schedule_navigation_filter);
        filterColorView = hostView.findViewById(R.id.schedule_navigation_filter_color);
        filterNameText = hostView.findViewById(R.id.schedule_navigation_filter_name);
        todayButton = hostView.findViewById(R.id.schedule_navigation_today);
        monthControllerLayout = hostView.findViewById(R.id.calendar_layout_month_controller);
        currentMonthText = hostView.findViewById(R.id.schedule_text_current_month);
        foldCalendarView = hostView.findViewById(R.id.schedule_view_fold_calendar);
        calendarWidget = hostView.findViewById(R.id.schedule_calendar);
        calendarWidget.setViewEventListener(eventListener);
        writeEventButton = hostView.findViewById(R.id.schedule_button_write_event);

        // One handler serves all seven buttons; onButtonClick tells them apart by view id.
        View.OnClickListener clickListener = this::onButtonClick;
        closeButton.setOnClickListener(clickListener);
        goCafeButton.setOnClickListener(clickListener);
        alarmButton.setOnClickListener(clickListener);
        filterButton.setOnClickListener(clickListener);
        todayButton.setOnClickListener(clickListener);
        monthControllerLayout.setOnClickListener(clickListener);
        writeEventButton.setOnClickListener(clickListener);
        pagerLoader = hostView.findViewById(R.id.schedule_list_progress);
        listPager = hostView.findViewById(R.id.schedule_viewpager_list);
        // Keeps three pages on each side of the current one alive; farther pages may be dropped,
        // which is why the page lookups below are null-checked.
        listPager.setOffscreenPageLimit(3);
        // The adapter builds each list page from the event bridge and returns page views by
        // calendar index.
        pagerAdapter = new SchedulePagerAdapter(dataSource);
        listPager.setAdapter(pagerAdapter);
        // Keeps the calendar's paging in step with the list pager.
        calendarWidget.syncScrollWithViewPager(listPager);

        closeButton.setContentDescription(hostView.getResources().getString(R.string.ScheduleListView_close_content_description));
        goCafeButton.setContentDescription(hostView.getResources().getString(R.string.ScheduleListView_cafe_content_description));
        alarmButton.setContentDescription(hostView.getResources().getString(R.string.ScheduleListView_alaram_content_description));
        filterButton.setContentDescription(hostView.getResources().getString(R.string.ScheduleListView_category_content_description));
        todayButton.setContentDescription(hostView.getResources().getString(R.string.ScheduleListView_category_today_description));
    }

    @Override
    public void createCalendarPages(LocalDate curDate, List<CalendarMonthData> months, int calendarIndex) {
        // Shows the year, a dot and space, then the two-digit month and a dot; for the third month
        // the month part reads 03.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy. MM.", Locale.getDefault());
        currentMonthText.setText(curDate.format(formatter));
        calendarWidget.createCalendarPages(months, calendarIndex);
    }

    @Override
    public void createScheduleListPages(List<String> pages, int calendarIndex) {
        // The keys go in first so the page at calendarIndex exists before the jump; false skips
        // the scroll animation.
        pagerAdapter.setPageKeyList(pages);
        listPager.setCurrentItem(calendarIndex, false);
    }

    @Override
    public void updateCalendar(List<DateViewState> list, int start, int end) {
        calendarWidget.updateCalendarPage(list, start, end);
    }

    @Override
    public void updateScheduleList(List<ScheduleViewData> groupItems, int viewPagerIndex, int calendarIndex) {
        boolean empty = groupItems.isEmpty();
        // A collapsed bar passes 0 as the range; otherwise the full scroll range is passed, for
        // example 300.
        int scrollRange = appBarFixed ? 0 : appBarLayout.getTotalScrollRange();
        ScheduleListView listView = pagerAdapter.getScheduleListView(calendarIndex);
        // A page the pager has not created, or has already dropped, gets no update.
        if (listView != null) {
            listView.setToggleScheduleList(R.string.ScheduleListView_empty_event, empty, false, scrollRange);
            // An empty list only toggles the empty-event message; padding and data stay as they
            // were.
            if (!empty) {
                // Padding always uses the full scroll range, even while the bar is collapsed.
                listView.setBottomPadding(appBarLayout.getTotalScrollRange());
                listView.updateScheduleData(groupItems, viewPagerIndex);
            }
        }
    }

    @Override
    public void showEmptyCalendarWithoutSchedule(int calendarIndex) {
        calendarWidget.showEmptyCalendarWithoutSchedule(calendarIndex);
    }

    @Override
    public void showEmptyLayoutWhenApiError(int calendarIndex, boolean empty, int listIndex) {
        Runnable transFunction = new ScheduleEmptyLayoutRunnable(this, listIndex, calendarIndex, empty);
        // Posting to the pager's queue runs the update on the UI thread after the current work,
        // not inside this call.
        listPager.post(transFunction);
    }

    @Override
    public void updateScheduleInfo(ScheduleInfo scheduleInfo) {
        // Only admins see the write button.
        int writeButtonVisibility = scheduleInfo.isAdmin() ? View.VISIBLE : View.GONE;
        writeEventButton.setVisibility(writeButtonVisibility);
        // Without a favorite folder the alarm shows as off, whatever isNotiYN returns.
        if (scheduleInfo.emptyFavoriteFolder()) {
            alarmButton.setSelected(false);
        } else {
            alarmButton.setSelected(scheduleInfo.isNotiYN());
        }
    }

    @Override
    public boolean needLoginForToggleAlarm() {
        // Returns true after showing a login prompt so the caller stops there; after a successful
        // login the presenter's toggle check runs again.
        if (!LoginFacade.INSTANCE.isLoggedIn()) {
            new CafeDialog.Builder(hostView)
                    .setTitle(R.string.AlertDialog_toast_need_login)
                    .setPositiveButton(R.string.login, (dialog, which) -> LoginFacade.INSTANCE.startLoginActivity(hostView, () -> presenter.checkToggleAlarm()))
                    .setNegativeButton(R.string.cancel, new ClickListenerFactory(17))
                    .setCancelable(true)
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public void confirmAddAlarm() {
        // Only the yes button reaches the presenter; it dismisses the dialog first and then
        // inserts the notification.
        new CafeDialog.Builder(hostView)
                .setTitle(R.string.ScheduleListView_confirm_notification_with_favorite)
                .setPositiveButton(R.string.AlertDialog_select_button_yes, (dialog, which) -> {
                    dialog.dismiss();
                    presenter.insertNotification();
                })
                .setNegativeButton(R.string.AlertDialog_select_button_no, new ClickListenerFactory(18))
                .setCancelable(true)
                .show();
    }

    @Override
    public void notAllowAlarmForGuest() {
        // Accepting dismisses the dialog and calls presenter.requestJoin with the host activity.
        new CafeDialog.Builder(hostView)
                .setTitle(R.string.ScheduleListView_alert_guest_not_allow_notification)
                .setPositiveButton(R.string.AlertDialog_select_button_allow_join, (dialog, which) -> {
                    dialog.dismiss();
                    presenter.requestJoin(hostView);
                })
                .setNegativeButton(R.string.cancel, new ClickListenerFactory(19))
                .setCancelable(true)
                .show();
    }

    @Override
    public void viewpagerScrollTo(int calendarIndex) {
        // Uses ViewPager's default smooth scroll, unlike the immediate jump in
        // createScheduleListPages.
        listPager.setCurrentItem(calendarIndex);
    }

    @Override
    public void focusToScheduleId(long scheduleId, int calendarIndex) {
        ScheduleListView schedulePageView = pagerAdapter.getScheduleListView(calendarIndex);
        if (schedulePageView != null) {
            // Only a non-null result from scrollToScheduleId goes on to sync the date.
            ScheduleViewData focusScheduleData = schedulePageView.scrollToScheduleId(scheduleId);
            if (focusScheduleData != null) {
                // The schedule's view start date goes to the presenter, then the calendar, then
                // the list, so all three show the same day.
                LocalDate date = LocalDate.from(focusScheduleData.getViewStartDateTime());
                presenter.lastSelectedDate(date, calendarIndex);
                calendarWidget.selectTargetDate(date, calendarIndex);
                schedulePageView.scrollToDate(date);
            }
        }
    }

    @Override
    public void scrollToTargetDate(LocalDate date, int calendarIndex) {
        ScheduleListView schedulePageView = pagerAdapter.getScheduleListView(calendarIndex);
        if (schedulePageView != null) {
            schedulePageView.scrollToDate(date);
        }
    }

    @Override
    public void selectCalendarToday(LocalDate date, int calendarIndex) {
        // The pager moves first so the target page is current before the list scrolls and the
        // calendar selects the date.
        viewpagerScrollTo(calendarIndex);
        scrollToTargetDate(date, calendarIndex);
        calendarWidget.selectTargetDate(date, calendarIndex);
    }

    @Override
    public void showErrorLayout(ErrorLayoutType errorType) {
        // Hides the loader, app bar, pager and write button, then adds a full-size, centred error
        // view with a white background to the wrapper. The error view's action closes the activity
        // through the event bridge.
        pagerLoader.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.GONE);
        listPager.setVisibility(View.GONE);
        writeEventButton.setVisibility(View.GONE);
        CoordinatorLayout layout = hostView.findViewById(R.id.schedule_layout_wrapper);
        LinearLayout error = (LinearLayout) errorType.createContent(hostView, v -> dataSource.requestActivityClose());
        error.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        error.setGravity(Gravity.CENTER);
        error.setBackgroundResource(R.color.bg_1_white);
        layout.addView(error);
    }

    @Override
    public void showDetailSuggest(long id) {
        // The action opens the detail view for id through the presenter; the 5000 duration set
        // next replaces the indefinite one.
        Snackbar snackbar = Snackbar.make(appBarLayout, R.string.ScheduleDetailView_current_item_show, Snackbar.LENGTH_INDEFINITE).setAction("보러가기", v -> presenter.requestDetailView(hostView, id));
        snackbar.setDuration(5000);
        snackbar.show();
    }

    @Override
    public void showToast(int res) {
        ToastUtil.showToast(hostView, res);
    }

    @Override
    public void showLoading(boolean visible) {
        pagerLoader.setLoading(visible);
    }

    @Override
    public void showCategoryDialog(List<ScheduleCategory> categoryList) {
        // Renames the first entry to the "all" label, so the list must not be empty; get(0) throws
        // on an empty list.
        categoryList.get(0).setName(hostView.getString(R.string.ScheduleListView_navigation_filter_all));
        BaseArrayAdapter<ScheduleCategory, ScheduleCategoryView> categoryAdapter = new BaseArrayAdapter<>();
        categoryAdapter.initialize(hostView, ScheduleCategoryView.getBuilder());
        categoryAdapter.addAll(categoryList);

        new CafeDialog.Builder(hostView)
                .setTitle(R.string.ScheduleListView_dialog_category)
                .setAdapter(categoryAdapter, (dialog, which) -> {
                    ScheduleCategory category = categoryAdapter.getItem(which);
                    // The "all" entry goes to the filter button and the presenter under the default label.
                    if (category.getName().equals(hostView.getString(R.string.ScheduleListView_navigation_filter_all))) {
                        category.setName(hostView.getString(R.string.ScheduleListView_navigation_filter_default));
                    }
                    filterColorView.setColor(category.getColor());
                    filterNameText.setText(category.getName());
                    // The filter is applied with the pager's current page as its index.
                    presenter.setCategoryFilter(category, listPager.getCurrentItem());
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void setPresenter(ScheduleView view) {
        presenter = view;
    }

    /**
     * The navigation, month and write buttons, as the older ScheduleListMainView handles them.
     */
    private void onButtonClick(View v) {
        // Ids not matched below fall through and do nothing.
        int id = v.getId();
        if (id == R.id.schedule_navigation_close) {
            dataSource.requestActivityClose();
        } else if (id == R.id.schedule_navigation_go_cafe) {
            new CafeDialog.Builder(hostView)
                    .setTitle(R.string.ScheduleListView_dialog_go_to_current_cafe)
                    .setPositiveButton(R.string.AlertDialog_select_button_ok, (dialog, which) -> {
                        dialog.dismiss();
                        dataSource.requestGoCafeActivity();
                    })
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true)
                    .show();
        } else if (id == R.id.schedule_navigation_filter) {
            presenter.showCategoryFilter();
        } else if (id == R.id.schedule_navigation_alarm) {
            presenter.checkToggleAlarm();
        } else if (id == R.id.schedule_navigation_today) {
            presenter.changeViewToToday();
        } else if (id == R.id.calendar_layout_month_controller) {
            // Expands when folded and collapses when unfolded; the offset listener updates the state.
            appBarLayout.setExpanded(appBarFixed);
        } else if (id == R.id.schedule_button_write_event) {
            // Writing starts from the page the pager currently shows.
            dataSource.sendToWrite(listPager.getCurrentItem());
        }
    }
}
