/*
 * Connects the schedule list screen's Android views to a presenter through
 * ScheduleListContract.View. The constructor looks up the views and wires click handling, an app
 * bar offset listener and a calendar widget listener. It also builds the list pager and ties the
 * calendar's scrolling to it, then may overlay a tutorial. User actions and calendar events are
 * forwarded to the presenter, which calls back into this class to build pages, push data, scroll
 * and show dialogs. The presenter must be set before any click or calendar callback arrives, since
 * these call it without a null check, and isCalendarStateFold is shared state read by several
 * handlers.
 */
package net.daum.android.cafe.schedule.list.view;

import android.app.Activity;
import android.content.DialogInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.daum.android.cafe.R;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.schedule.list.ScheduleListContract;
import net.daum.android.cafe.schedule.list.bridge.ScheduleListEventBridge;
import net.daum.android.cafe.schedule.list.view.calendar.CafeCalendarWidget;
import net.daum.android.cafe.schedule.list.view.calendar.CalendarViewEventListener;
import net.daum.android.cafe.schedule.list.view.calendar.model.CalendarMonthData;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;
import net.daum.android.cafe.schedule.list.view.category.CategoryDialogListItemView;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.schedule.model.ScheduleInfo;
import net.daum.android.cafe.schedule.model.ScheduleViewData;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CircleView;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.SmoothProgressBar;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class ScheduleListMainView implements ScheduleListContract.View {

	/**
	 * Used for every view lookup, string lookup, dialog and click-tracking call in this class.
	 */
	private Activity activity;
	private ScheduleListEventBridge bridge;
	private LoginFacadeImpl loginFacade;
	private ScheduleListContract.Presenter presenter;
	private SettingManager settingManager;

	private AppBarLayout appbarLayout;
	private CollapsingToolbarLayout collapsingToolBar;
	private View closeButton;
	private View goCafeButton;
	private View alarmButton;
	private View filterButton;
	private CircleView filterColorView;
	private TextView filterNameText;
	private View todayButton;
	private View calendarMonthLayout;
	private TextView calendarCurrentMonth;
	private View calendarFold;

	private CafeCalendarWidget calendarView;

	private View tutorialLayout;
	private SmoothProgressBar smoothProgressBar;
	private FloatingActionButton writeEventButton;
	private ViewPager listViewPager;
	private ScheduleListPagerAdapter scheduleListPageAdapter;

	/**
	 * Updated only by the app bar offset listener when the bar is fully collapsed or fully
	 * expanded, so offsets in between leave the previous value in place.
	 */
	private boolean isCalendarStateFold;

	public ScheduleListMainView(Activity activity, ScheduleListEventBridge scheduleListEventBridge,
		LoginFacadeImpl loginFacadeImpl) {
		this.activity = activity;
		this.bridge = scheduleListEventBridge;
		this.loginFacade = loginFacadeImpl;
		appbarLayout = (AppBarLayout)activity.findViewById(R.id.schedule_layout_appbar);
		// The offset is 0 when the bar is fully expanded and equals minus the total scroll range
		// when it is fully collapsed. For example, with a range of 600 px, an offset of -600 marks
		// the calendar as folded.
		appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
				if (-appBarLayout.getTotalScrollRange() == i) {
					calendarFold.setSelected(true);
					isCalendarStateFold = true;
				} else if (i == 0) {
					calendarFold.setSelected(false);
					isCalendarStateFold = false;
				}
			}
		});
		collapsingToolBar = (CollapsingToolbarLayout)activity.findViewById(R.id.schedule_layout_collapsing_toolbar);
		closeButton = activity.findViewById(R.id.schedule_navigation_close);
		goCafeButton = activity.findViewById(R.id.schedule_navigation_go_cafe);
		alarmButton = activity.findViewById(R.id.schedule_navigation_alarm);
		filterButton = activity.findViewById(R.id.schedule_navigation_filter);
		filterColorView = (CircleView)activity.findViewById(R.id.schedule_navigation_filter_color);
		filterNameText = (TextView)activity.findViewById(R.id.schedule_navigation_filter_name);
		todayButton = activity.findViewById(R.id.schedule_navigation_today);
		calendarMonthLayout = activity.findViewById(R.id.calendar_layout_month_controller);
		calendarCurrentMonth = (TextView)activity.findViewById(R.id.schedule_text_current_month);
		calendarFold = activity.findViewById(R.id.schedule_view_fold_calendar);
		calendarView = (CafeCalendarWidget)activity.findViewById(R.id.schedule_calendar);
		// calendarViewEventListener is a field initializer, so it has already been assigned by the
		// time the constructor body runs and registers it here.
		calendarView.setViewEventListener(calendarViewEventListener);
		writeEventButton = (FloatingActionButton)activity.findViewById(R.id.schedule_button_write_event);
		// Must run after every button above has been found, because it attaches the shared
		// listener to each of them.
		initClickListener();

		smoothProgressBar = (SmoothProgressBar)activity.findViewById(R.id.schedule_list_progress);
		listViewPager = (ViewPager)activity.findViewById(R.id.schedule_viewpager_list);
		// Keeps three pages on each side of the current one alive. Only those pages stay in the
		// adapter's map, so calls that target a farther index find no view and do nothing.
		listViewPager.setOffscreenPageLimit(3);
		scheduleListPageAdapter = new ScheduleListPagerAdapter(scheduleListEventBridge);
		listViewPager.setAdapter(scheduleListPageAdapter);
		calendarView.syncScrollWithViewPager(listViewPager);
		closeButton.setContentDescription(
			activity.getResources().getString(R.string.ScheduleListView_close_content_description));
		goCafeButton.setContentDescription(
			activity.getResources().getString(R.string.ScheduleListView_cafe_content_description));
		alarmButton.setContentDescription(
			activity.getResources().getString(R.string.ScheduleListView_alaram_content_description));
		filterButton.setContentDescription(
			activity.getResources().getString(R.string.ScheduleListView_category_content_description));
		todayButton.setContentDescription(
			activity.getResources().getString(R.string.ScheduleListView_category_today_description));

		// Runs after writeEventButton is found, because the tutorial disables that button while it
		// is shown.
		createTutorial(this.activity);
	}

	private final CalendarViewEventListener calendarViewEventListener = new CalendarViewEventListener() {
		@Override public void updateAppBarHeight(int heightDp) {
			// The calendar height in dp is padded by a fixed 97 dp and then converted to px. For
			// example, 280 dp becomes 377 dp. If the calendar is folded, the bar is collapsed
			// again without animation so that the resize does not reopen it.
			int calendarHeightDp = heightDp + 97;
			collapsingToolBar.getLayoutParams().height = UIUtil.dp2px(calendarHeightDp);
			if (isCalendarStateFold) {
				appbarLayout.setExpanded(false, false);
			}
		}

		// Called when the calendar moves to another month. It refreshes the title and then lets
		// the presenter load data for that month.
		@Override public void updateCurrentMonth(LocalDate date) {
			setCurrentMonthTitle(date);
			presenter.updateMonth(date);
		}

		@Override public void onDateClick(LocalDate targetDate) {
			// The list page currently shown by the pager is treated as the page the tapped date
			// belongs to. The list is scrolled there and the same index is reported to the
			// presenter.
			int targetIndex = listViewPager.getCurrentItem();
			scrollToDate(targetDate, targetIndex);
			TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area day");

			presenter.lastSelectedDate(targetDate, targetIndex);

		}
	};

	@Override
	public void setPresenter(ScheduleListContract.Presenter presenter) {
		this.presenter = presenter;
	}

	private void setCurrentMonthTitle(LocalDate currentMonthDate) {
		// Formats the date as a four-digit year and a two-digit month, each followed by a period,
		// in the device's default locale.
		calendarCurrentMonth.setText(
			currentMonthDate.format(DateTimeFormatter.ofPattern("yyyy. MM.", Locale.getDefault())));
	}

	@Override
	public void createCalendarPages(LocalDate currentMonthDate, List<CalendarMonthData> calendarMonthDataList,
		int viewPagerStartPosition) {
		// Sets the month title first and then has the calendar widget build its pages, starting at
		// viewPagerStartPosition.
		setCurrentMonthTitle(currentMonthDate);
		calendarView.createCalendarPages(calendarMonthDataList, viewPagerStartPosition);
	}

	@Override
	public void createScheduleListPages(List<String> pageKeyList, int viewPagerPosition) {
		// The adapter appends these keys to any it already holds. The pager then jumps to the
		// position without animation.
		scheduleListPageAdapter.setPageKeyList(pageKeyList);
		listViewPager.setCurrentItem(viewPagerPosition, false);
	}

	@Override
	public void updateScheduleInfo(ScheduleInfo info) {
		// The write button is shown only to admins. The alarm button shows as on only when the
		// favorite folder is not empty and the notification flag is set.
		writeEventButton.setVisibility(info.isAdmin() ? View.VISIBLE : View.GONE);
		if (info.emptyFavoriteFolder()) {
			alarmButton.setSelected(false);
		} else {
			alarmButton.setSelected(info.isNotiYN());
		}
	}

	@Override public void updateCalendar(List<DateViewState> dateViewList, int startPosition, int endPosition) {
		calendarView.updateCalendarPage(dateViewList, startPosition, endPosition);
	}

	@Override public void updateScheduleList(List<ScheduleViewData> scheduleList, int startPosition, int endPosition) {
		boolean hideList = scheduleList.isEmpty();
		// When the calendar is expanded, the empty-state margin is the bar's scroll range, for
		// example 600 px. When it is folded, the margin is 0.
		int bottomMargin = isCalendarStateFold ? 0 : appbarLayout.getTotalScrollRange();
		// Only the page at endPosition receives the data. If that page is not currently held by
		// the adapter, the update is dropped.
		ScheduleListView scheduleListView = scheduleListPageAdapter.getScheduleListView(endPosition);
		if (scheduleListView != null) {
			// An empty list shows the empty-event message in place of the list. Otherwise the list
			// is padded by the scroll range and filled starting at startPosition.
			scheduleListView.setToggleScheduleList(R.string.ScheduleListView_empty_event, hideList, false, bottomMargin);
			if (!hideList) {
				scheduleListView.setBottomPadding(appbarLayout.getTotalScrollRange());
				scheduleListView.updateScheduleData(scheduleList, startPosition);
			}
		}

	}

	@Override
	public void scrollToTargetDate(LocalDate targetDate, int targetIndex) {
		ScheduleListView scheduleListView = scheduleListPageAdapter.getScheduleListView(targetIndex);
		if (scheduleListView != null) {
			scheduleListView.scrollToDate(targetDate);
		}
	}

	@Override public void focusToScheduleId(long scheduleId, int targetIndex) {
		ScheduleListView scheduleListView = scheduleListPageAdapter.getScheduleListView(targetIndex);
		if (scheduleListView != null) {
			// The list returns the matching view data, or null when the schedule is not on this
			// page. In that case the calendar and the presenter are left unchanged.
			ScheduleViewData foundVd = scheduleListView.scrollToScheduleId(scheduleId);
			if (foundVd != null) {
				// The schedule's start date-time is reduced to a date. That date is then recorded
				// with the presenter, highlighted in the calendar and scrolled to in the list.
				LocalDate targetDate = LocalDate.from(foundVd.getViewStartDateTime());
				presenter.lastSelectedDate(targetDate, targetIndex);
				calendarView.selectTargetDate(targetDate, targetIndex);
				scheduleListView.scrollToDate(targetDate);
			}
		}
	}

	@Override
	public void selectCalendarToday(LocalDate today, int todayIndex) {
		// Moves the pager first, then scrolls the list at that index to today, then highlights
		// today in the calendar. If the page at todayIndex is not yet held by the adapter, the
		// list scroll is skipped.
		viewpagerScrollTo(todayIndex);
		scrollToTargetDate(today, todayIndex);
		calendarView.selectTargetDate(today, todayIndex);
	}

	@Override
	public void showEmptyCalendarWithoutSchedule(int targetIndex) {
		calendarView.showEmptyCalendarWithoutSchedule(targetIndex);
	}

	@Override
	public void showEmptyLayoutWhenApiError(int apiStatus, boolean shouldShow, int targetIndex) {
		// Deferred to a later pass of the UI message queue, so a page the pager is still creating
		// may be registered by then. If the page is still absent, nothing is shown.
		listViewPager.post(() -> {
			ScheduleListView scheduleListView = scheduleListPageAdapter.getScheduleListView(targetIndex);
			if (scheduleListView != null) {
				scheduleListView.showEmptyLayout(apiStatus, shouldShow, appbarLayout.getTotalScrollRange());
			}
		});
	}

	@Override public void showErrorLayout(ErrorLayoutType errorLayoutType) {
		// Hides the progress bar, app bar, list and write button. A full-size white error layout
		// is then added on top of the wrapper, and its action closes the activity. Each call adds
		// one more layout.
		smoothProgressBar.setVisibility(View.GONE);
		appbarLayout.setVisibility(View.GONE);
		listViewPager.setVisibility(View.GONE);
		writeEventButton.setVisibility(View.GONE);

		CoordinatorLayout wrapperLayout = (CoordinatorLayout)activity.findViewById(R.id.schedule_layout_wrapper);

		LinearLayout errorLayout = (LinearLayout)errorLayoutType.createContent(
			activity,
			v -> bridge.requestActivityClose());

		errorLayout.setLayoutParams(
			new CoordinatorLayout.LayoutParams(
				CoordinatorLayout.LayoutParams.MATCH_PARENT,
				CoordinatorLayout.LayoutParams.MATCH_PARENT));
		errorLayout.setGravity(Gravity.CENTER);
		errorLayout.setBackgroundResource(R.color.white);
		wrapperLayout.addView(errorLayout);
	}

	@Override public void showCategoryDialog(List<ScheduleCategory> categoryList) {
		// Requires a non-empty list, since the first entry is renamed to the "all" label and
		// get(0) throws on an empty list.
		setNameOfAllCategory(categoryList);
		final BaseArrayAdapter<ScheduleCategory> adapter = new BaseArrayAdapter<>();
		adapter.initialize(this.activity, CategoryDialogListItemView.getBuilder());
		adapter.addAll(categoryList);
		new CafeDialog.Builder(this.activity).setTitle(R.string.ScheduleListView_dialog_category)
			.setAdapter(adapter, new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialogInterface, int i) {
					ScheduleCategory scheduleCategory = adapter.getItem(i);
					// Choosing the "all" entry renames that shared category object to the default
					// label before it is shown in the filter bar. The next call to
					// showCategoryDialog renames index 0 back to "all".
					if (scheduleCategory.getName()
						.equals(activity.getString(R.string.ScheduleListView_navigation_filter_all))) {
						scheduleCategory.setName(activity.getString(R.string.ScheduleListView_navigation_filter_default));
					}
					updateFilter(scheduleCategory);
					// The filter is applied to the page the pager currently shows.
					presenter.setCategoryFilter(scheduleCategory, listViewPager.getCurrentItem());

					dialogInterface.dismiss();
				}
			}).show();

	}

	@Override
	public void viewpagerScrollTo(int position) {
		listViewPager.setCurrentItem(position);
	}

	/**
	 * Offers a guest the choice to join, because alarms are not allowed for guests. Accepting
	 * dismisses the dialog and asks the presenter to start joining.
	 */
	@Override public void notAllowAlarmForGuest() {
		new CafeDialog.Builder(activity).setTitle(R.string.ScheduleListView_alert_guest_not_allow_notification)
			.setPositiveButton(R.string.AlertDialog_select_button_allow_join, (dialog, which) -> {
				dialog.dismiss();
				presenter.requestJoin(activity);
			})
			.setNegativeButton(R.string.AlertDialog_select_button_cancel, (dialog, which) -> dialog.dismiss())
			.setCancelable(true)
			.show();

	}

	/**
	 * Returns false only when already logged in, so the caller can toggle the alarm right away.
	 * Otherwise it returns true at once and starts a login flow, and a successful login calls
	 * checkToggleAlarm again.
	 */
	@Override public boolean needLoginForToggleAlarm() {
		if (loginFacade.isLoggedIn()) {
			return false;
		} else {
			if (loginFacade.isAutoLogin()) {
				loginFacade.startAutoLogin(activity, (loginResult) -> {
					if (loginResult.isLoginSuccess()) {
						presenter.checkToggleAlarm();
					} else {
						// A failed automatic login falls back to the interactive login screen.
						checkToggleAlarmAfterLogin();
					}
				});
			} else {
				checkToggleAlarmAfterLogin();
			}
			return true;
		}
	}

	private void checkToggleAlarmAfterLogin() {
		// Only a successful login retries the alarm toggle. A cancelled or failed login does
		// nothing.
		loginFacade.startSimpleLoginActivity(activity, (loginResult) -> {
			if (loginResult.isLoginSuccess()) {
				presenter.checkToggleAlarm();
			}
		});
	}

	/**
	 * Asks for confirmation, and only the positive answer makes the presenter add the
	 * notification.
	 */
	@Override public void confirmAddAlarm() {
		new CafeDialog.Builder(activity).setTitle(R.string.ScheduleListView_confirm_notification_with_favorite)
			.setPositiveButton(R.string.AlertDialog_select_button_yes, new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();
					presenter.insertNotification();
				}
			})
			.setNegativeButton(R.string.AlertDialog_select_button_no, (dialog, which) -> dialog.dismiss())
			.setCancelable(true)
			.show();
	}

	@Override
	public void showLoading(boolean shouldShow) {
		smoothProgressBar.setLoading(shouldShow);
	}

	private void updateFilter(ScheduleCategory category) {
		filterColorView.setColor(category.getColor());
		filterNameText.setText(category.getName());
	}

	private void setNameOfAllCategory(List<ScheduleCategory> scheduleCategoryList) {
		// Overwrites the name of the first category in place, so the caller's list object is
		// changed.
		scheduleCategoryList.get(0).setName(activity.getString(R.string.ScheduleListView_navigation_filter_all));
	}

	private void scrollToDate(LocalDate targetDate, int targetIndex) {
		// Delegates to the adapter, which ignores indices whose page is not currently held.
		scheduleListPageAdapter.scrollToDate(targetDate, targetIndex);
	}

	private void initClickListener() {
		// One listener serves every button and dispatches on the view id. Each branch first logs
		// the click through TiaraUtil and then acts.
		View.OnClickListener listener = view -> {
			switch (view.getId()) {
				case R.id.schedule_navigation_close:
					TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area cancel_btn");
					bridge.requestActivityClose();
					break;
				case R.id.schedule_navigation_go_cafe:
					TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area home_btn");
					requestCurrentCafeActivity();
					break;
				case R.id.schedule_navigation_filter:
					TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area subject_option");
					presenter.showCategoryFilter();
					break;
				case R.id.schedule_navigation_alarm:
					TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area noti_btn");
					presenter.checkToggleAlarm();
					break;
				case R.id.schedule_navigation_today:
					TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area today");
					presenter.changeViewToToday();
					break;
				case R.id.calendar_layout_month_controller:
					TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area " + (isCalendarStateFold ? "cal_unfold_btn" : "cal_fold_btn"));
					// Expands the bar when it is folded and collapses it when it is expanded. The
					// fold flag itself changes only later, when the offset listener sees the bar
					// reach either end.
					appbarLayout.setExpanded(isCalendarStateFold);
					break;
				case R.id.schedule_button_write_event:
					TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area write_btn");
					// The write request carries the pager's current page index.
					bridge.sendToWrite(listViewPager.getCurrentItem());
					break;

			}
		};
		closeButton.setOnClickListener(listener);
		goCafeButton.setOnClickListener(listener);
		alarmButton.setOnClickListener(listener);
		filterButton.setOnClickListener(listener);
		todayButton.setOnClickListener(listener);
		calendarMonthLayout.setOnClickListener(listener);
		writeEventButton.setOnClickListener(listener);
	}

	private void requestCurrentCafeActivity() {
		// Asks for confirmation, and only the OK button leads the bridge to open the cafe screen.
		new CafeDialog.Builder(activity).setTitle(R.string.ScheduleListView_dialog_go_to_current_cafe)
			.setPositiveButton(R.string.AlertDialog_select_button_ok, (dialog, which) -> {
				dialog.dismiss();
				bridge.requestGoCafeActivity();
			})
			.setNegativeButton(R.string.AlertDialog_select_button_cancel, (dialog, which) -> dialog.dismiss())
			.setCancelable(true)
			.show();
	}

	private void createTutorial(Activity activity) {
		settingManager = SettingManager.INSTANCE;
		// The tutorial shows while the stored setting says so. The write button is disabled until
		// the overlay is dismissed.
		if (settingManager.showScheduleTutorial()) {
			writeEventButton.setEnabled(false);
			CoordinatorLayout mainLayout = (CoordinatorLayout)activity.findViewById(R.id.schedule_layout_wrapper);
			// Inflated without a parent, so full-size CoordinatorLayout parameters are set
			// explicitly before the overlay is added over the wrapper.
			tutorialLayout = LayoutInflater.from(activity).inflate(R.layout.schedule_tutorial_layout, null, false);
			tutorialLayout.setLayoutParams(
				new CoordinatorLayout.LayoutParams(
					CoordinatorLayout.LayoutParams.MATCH_PARENT,
					CoordinatorLayout.LayoutParams.MATCH_PARENT));
			mainLayout.addView(tutorialLayout);
			tutorialLayout.setOnClickListener(v -> dismissTutorial());
		}
	}

	private void dismissTutorial() {
		// Records the dismissal in settings, hides the overlay and re-enables the write button.
		// Because of the recorded dismissal, later calls to isTutorialShowingThanDismiss return
		// false.
		settingManager.setScheduleTutorialDismiss();
		tutorialLayout.setVisibility(View.GONE);
		writeEventButton.setEnabled(true);
	}

	@Override
	public boolean isTutorialShowingThanDismiss() {
		// Returns true, and dismisses the overlay, only while the setting still says to show it.
		// This lets the caller consume the event that triggered the call.
		if (settingManager.showScheduleTutorial()) {
			dismissTutorial();
			return true;
		}
		return false;
	}

	@Override
	public void showToast(int messageId) {
		ToastUtil.showToast(activity, messageId);
	}

	@Override public void showDetailSuggest(final long scheduleId) {
		// Created as indefinite, but the later setDuration call replaces that with 5000 ms. The
		// action logs the click and asks the presenter to open the schedule's detail view.
		Snackbar snackbar = Snackbar.make(appbarLayout, R.string.ScheduleDetailView_current_item_show, Snackbar.LENGTH_INDEFINITE);
		snackbar.setAction("보러가기", new View.OnClickListener() {
			@Override public void onClick(View v) {
				TiaraUtil.click(activity, "CAFE|BOARD_CAL", "BOARD_LIST", "list_area writed_item");
				presenter.requestDetailView(activity, scheduleId);
			}
		});

		snackbar.setDuration(5000);
		snackbar.show();
	}
}
