/*
 * Drives a month-paged schedule calendar. createCalendarMonths builds one page per month, from
 * January 2017 through December of the year after a base date. Page positions index
 * calendarMonths, monthKeys and datePerMonth in parallel, so that method must run before
 * updateMonth, setCategoryFilter or bindMonthSchedules. updateMonth binds a month straight from
 * scheduleCache when it is present, and otherwise requests it from the schedule API and hands the
 * reply to ScheduleResultConsumer. bindMonthSchedules filters a month by the selected category,
 * builds per-day colour dots and picks the selected day for the view. init sets today and must
 * come first. The remaining entry points toggle alarms or open detail, edit and join screens for a
 * result.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.db.RecentBoardRepository;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleInfo;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity;
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;
import net.daum.android.cafe.schedule.entity.ScheduleType;

/**
 * 일정 캘린더 Presenter
 */

public class ScheduleCalendarPresenter implements ScheduleView {

    /**
     * groupCode and folderId go into every schedule API call and every intent this presenter
     * builds.
     */
    public final String groupCode;
    public final String folderId;
    public final String cafeId;
    public final ScheduleCalendarView view;
    public final RetrofitManager retrofitManager;
    public final ScheduleApi scheduleApi;
    public final RecentBoardRepository recentBoardRepository = new RecentBoardRepository();

    /**
     * One entry per page position, replaced by createCalendarMonths. Until then it is empty, so
     * findMonthIndex returns 0 for any date.
     */
    public ArrayList<CalendarMonthData> calendarMonths = new ArrayList<>();

    /**
     * monthKeys : 해당 달에 요청할 일정 리스트 key 값 List (key string은 yyyyMM 형태)
     * scheduleCache : 달별로 요청해 받은 일정 결과 데이터 리스트를 Cache 한다 (key integer는 yyyyMM 형태)
     */
    public final ArrayList<String> monthKeys = new ArrayList<>();
    /**
     * Keys use the same year*100+month form as monthKeys, e.g. 201805 for May 2018, so
     * Integer.parseInt of a page's monthKey finds that page's cached list.
     */
    public final SparseArray<List<ScheduleViewData>> scheduleCache = new SparseArray<>();

    // 페이지 위치별 선택된 날짜
    public final SparseArray<LocalDate> datePerMonth = new SparseArray<>();

    /**
     * Starts as a placeholder with category id -1 and unchecked. Its id is what categoryFilter and
     * the view receive until setCategoryFilter replaces it.
     */
    public ScheduleCategory selectedCategory;
    /**
     * When null or empty, showCategoryFilter fetches schedule info instead of opening the dialog.
     */
    public List<ScheduleCategory> categoryList;
    /**
     * Null until fetched. The intent builders then send calendarId -1 and isAdmin false, and
     * checkToggleAlarm fetches it first.
     */
    public ScheduleInfo scheduleInfo;

    /**
     * Written by lastSelectedDate, requestDetailView and updateMonth. reloadFromActivityResult
     * passes it to updateMonth, which needs it to be non-null.
     */
    public LocalDate selectedDate;
    /**
     * Set once in init and not refreshed afterwards, so it stays on the day init ran.
     */
    public LocalDate today;
    /**
     * Ends of the month last computed by updateMonth, at midnight in the system zone. For
     * 2018-05-17 they are 2018-05-01T00:00 and 2018-06-01T00:00.
     */
    public ZonedDateTime firstDayOfMonth;
    public ZonedDateTime nextMonthStart;
    public boolean boardUpdateNeeded;

    /**
     * Filled by setNoficiationInfo and read by init, so that call must come before init to take
     * the notification path.
     */
    public ScheduleType notificationType;
    public long notificationScheduleId;
    public boolean notificationEnabled;

    /**
     * Starts true and is cleared by reloadFromActivityResult.
     */
    public final AtomicBoolean needsReload = new AtomicBoolean(true);

    /**
     * Builds its own RetrofitManager and takes the API from CafeApiProvider. The category starts
     * as the -1 placeholder.
     */
    public ScheduleCalendarPresenter(String groupCode, String folderId, String cafeId, ScheduleCalendarView view) {
        this.groupCode = groupCode;
        this.folderId = folderId;
        this.cafeId = cafeId;
        this.view = view;
        this.retrofitManager = new RetrofitManager();
        this.scheduleApi = CafeApiProvider.getScheduleApi();
        this.selectedCategory = new ScheduleCategory();
        selectedCategory.setCategoryId(-1);
        selectedCategory.setChecked(false);
    }

    /**
     * Linear scan that keeps the first matching month. When nothing matches, such as a date before
     * 2017 or an empty list, it returns 0, so callers land on the first page instead of failing.
     */
    public static int findMonthIndex(LocalDate targetDate, ArrayList<CalendarMonthData> calendarMonthDataList) {
        int targetMonthIndex = 0;

        for (int i = 0; i < calendarMonthDataList.size(); i++) {
            CalendarMonthData calendarMonthData = calendarMonthDataList.get(i);

            if (calendarMonthData.isSameMonth(targetDate)) {
                targetMonthIndex = i;
                break;
            }
        }

        return targetMonthIndex;
    }

    /**
     * Calendar가 보일 기간까지의 월별 리스트와 Index로 빠르게 접근하기 위한 key 리스트를 만들어준다
     * 1. 2017년 1월부터 입력받은 기준 날짜의 1년 뒤 12월까지 데이터를 생성
     * - ex) 기준 날짜가 2017.12.31. 이면 2018.12월 까지의 데이터를 생성
     * 2. 만든 리스트로 캘린더 페이지와 일정 리스트 페이지를 만든다
     *
     * @param baseDate 기준 날짜
     */
    public final void createCalendarMonths(LocalDate baseDate) {
        // Fixed lower bound, so page 0 is always January 2017 whatever baseDate is.
        final LocalDate minAvailableDate = LocalDate.of(2017, 1, 1);
        // For baseDate 2018-05-17 this gives 2019-12-31.
        final LocalDate maxAvailableDate = baseDate.plusYears(1).withMonth(Month.DECEMBER.getValue()).withDayOfMonth(31);

        int i = 0;
        LocalDate selectedIndexDate;
        ArrayList<CalendarMonthData> calendarMonths = new ArrayList<>();

        // Dates step month by month from day 1, so each is a first-of-month. For baseDate
        // 2018-05-17, 2019-12-01 is before 2019-12-31 and is included, while 2020-01-01 is not: 36
        // pages, positions 0 to 35.
        for (LocalDate date = minAvailableDate; date.isBefore(maxAvailableDate); i++, date = date.plusMonths(1)) {
            // baseDate's own month remembers baseDate itself, so that page opens on that day.
            // Every other page starts on day 1.
            selectedIndexDate = ScheduleCalendarUtils.isSameMonth(baseDate, date) ? baseDate : date;

            datePerMonth.put(i, selectedIndexDate);
            // Key text such as "201805", built from 2018*100+5.
            monthKeys.add(String.valueOf((date.getYear() * 100) + date.getMonthValue()));
            calendarMonths.add(new CalendarMonthData(date));
        }
        this.calendarMonths = calendarMonths;

        // For baseDate 2018-05-17 this is 16: twelve months of 2017 plus January to April 2018.
        int targetMonthIndex = findMonthIndex(baseDate, this.calendarMonths);
        view.createCalendarPages(baseDate, this.calendarMonths, targetMonthIndex);
        view.createScheduleListPages(monthKeys, targetMonthIndex);
    }

    /**
     * 서버로 부터 일정 정보를 요청해 ScheduleCategory(필터 리스트), ScheduleInfo(일정관리 정보)를 가져오는 것
     *
     * @param onSuccess 성공시 콜백
     */
    public final void fetchScheduleInfo(Runnable onSuccess) {
        // Success and error handling belong to the two consumers. onSuccess may be null, as
        // loadScheduleInfo passes.
        retrofitManager.subscribe(scheduleApi.getScheduleInfo(groupCode, folderId),
                new ActionConsumer(22, this, onSuccess), new ScheduleEventConsumer(this, 2));
    }

    @Override
    public void changeViewToToday() {
        // Needs init to have set today, and createCalendarMonths to have filled the months;
        // otherwise the index is 0.
        int todayMonthIndex = findMonthIndex(today, calendarMonths);
        view.selectCalendarToday(today, todayMonthIndex);
    }

    @Override
    public void checkToggleAlarm() {
        // Without schedule info the alarm state is unknown. Fetch it with a ScheduleReloadRunnable
        // as the success callback and stop here.
        if (null == scheduleInfo) {
            fetchScheduleInfo(new ScheduleReloadRunnable(this, 0));
            return;
        }

        // The view may end the flow here when a login is required.
        if (view.needLoginForToggleAlarm())
            return;

        if (scheduleInfo.isGuest()) {
            view.notAllowAlarmForGuest();
        } else {
            // With no favourite folder, the view is asked to confirm adding an alarm instead of
            // toggling.
            if (scheduleInfo.emptyFavoriteFolder()) {
                view.confirmAddAlarm();
            } else {
                // Sends the opposite of the current setting: when notifications are on, "N" is
                // sent. The reply is observed on the Android main thread.
                String yn = scheduleInfo.isNotiYN() ? "N" : "Y";
                scheduleApi.modifyNotification(groupCode, folderId, yn)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new NotificationModifySubscriber(this, yn));
            }
        }
    }

    /**
     * position must be a valid index into calendarMonths. isSelected controls only whether the
     * view scrolls to the chosen day.
     */
    public final void bindMonthSchedules(int position, List<ScheduleViewData> scheduleViewDatas, boolean isSelected) {
        LocalDate intoStringMonthDate = calendarMonths.get(position).getDate();

        List<ScheduleViewData> filteredScheduleViewDatas = ScheduleCalendarUtils.categoryFilter(scheduleViewDatas, selectedCategory.getCategoryId());
        view.updateScheduleList(filteredScheduleViewDatas, selectedCategory.getCategoryId(), position);

        // Keyed by day of month, with one colour per schedule and duplicates kept. Two schedules
        // starting on the 3rd give a two-entry list for key 3. Only the start day counts, so a
        // multi-day schedule gets a single dot.
        SparseArray<ArrayList<String>> dotsPerDay = new SparseArray<>();
        for (ScheduleViewData scheduleViewData : filteredScheduleViewDatas) {
            int day = scheduleViewData.getViewStartDateTime().getDayOfMonth();
            ArrayList<String> color = dotsPerDay.get(day) == null ? new ArrayList<>() : dotsPerDay.get(day);
            color.add(scheduleViewData.getCategoryColor());
            dotsPerDay.put(day, color);
        }
        List<DateViewState> dateViewStates = ScheduleCalendarUtils.createDateViewStateList(intoStringMonthDate, dotsPerDay, today);

        LocalDate targetDate = datePerMonth.get(position);
        // With no stored date for this page, today's cell is selected when it is in the list.
        // Otherwise the first cell is selected, which assumes the list is not empty.
        if (null == targetDate) {
            boolean anyMatch = false;
            LocalDate targetLocalDate = calendarMonths.get(position).getDate();
            for (DateViewState dateViewState : dateViewStates) {
                if (dateViewState.isToday()) {
                    targetDate = targetLocalDate.withDayOfMonth(dateViewState.getDate());
                    dateViewState.setSelected(true);
                    anyMatch = true;
                    break;
                }
            }
            if (!anyMatch) {
                DateViewState dateViewState = dateViewStates.get(0);
                targetDate = targetLocalDate.withDayOfMonth(dateViewState.getDate());
                dateViewState.setSelected(true);
            }

        } else {
            // Matches by day number only, and the first cell with that number is selected.
            for (DateViewState dateViewState : dateViewStates) {
                if (dateViewState.getDate() == targetDate.getDayOfMonth()) {
                    dateViewState.setSelected(true);
                    break;
                }
            }
        }
        view.updateCalendar(dateViewStates, selectedCategory.getCategoryId(), position);
        // updateMonth passes false here and setCategoryFilter passes true.
        if (isSelected) {
            view.scrollToTargetDate(targetDate, position);
        }
    }

    @Override
    public void init() {
        today = LocalDate.now();
        // For a create notification, the list for that schedule is fetched in the system zone, and
        // no months are built here.
        if (notificationEnabled && notificationType != null && notificationType.isCreate()) {
            final long scheduleId = notificationScheduleId;
            String zoneId = ZoneId.systemDefault().toString();
            retrofitManager.subscribe(scheduleApi.getScheduleList(groupCode, folderId, scheduleId, zoneId),
                    new ScheduleEventConsumer(this, 0),
                    new ScheduleEventConsumer(this, 1));
        } else {
            createCalendarMonths(today);
        }
        // Runs on both paths, alongside any list request.
        loadScheduleInfo();
    }

    @Override
    public void insertNotification() {
        // Always sends "Y", whatever the current state.
        scheduleApi.insertNotification(groupCode, folderId, "Y")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NotificationInsertSubscriber(this));
    }

    @Override
    public void lastSelectedDate(LocalDate lastSelectedDate, int position) {
        // Remembers the day per page, so updateMonth restores it when that month is shown again.
        this.selectedDate = lastSelectedDate;
        datePerMonth.put(position, lastSelectedDate);
    }

    @Override
    public void loadScheduleInfo() {
        fetchScheduleInfo(null);
    }

    @Override
    public boolean needBoardUpdate() {
        return boardUpdateNeeded;
    }

    /**
     * 캐시를 비우고 선택된 날짜가 속한 달의 일정을 다시 불러온다
     */
    @Override
    public void reloadFromActivityResult() {
        // Emptying the cache makes the next updateMonth go to the network for every month.
        scheduleCache.clear();
        needsReload.set(false);
        updateMonth(selectedDate);
    }

    @Override
    public void reloadFromPagePosition(int position) {
        // The page must have a stored date, because updateMonth builds a ZonedDateTime from it.
        updateMonth(datePerMonth.get(position));
    }

    @Override
    public void requestDetailView(Activity activity, ScheduleViewData scheduleViewData, List<ScheduleViewData> scheduleViewDataList) {
        // Selects the schedule's start day, so the detail screen and a later reload use that day.
        selectedDate = LocalDate.from(scheduleViewData.getViewStartDateTime());

        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing detail activity on the stack is reused
        // instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("grpcode", groupCode);
        intent.putExtra("fldid", folderId);
        intent.putExtra("calendarId", null == scheduleInfo ? -1 : scheduleInfo.getCalendarId());
        intent.putExtra("isAdmin", null != scheduleInfo && scheduleInfo.isAdmin());
        intent.putExtra("scheduleId", scheduleViewData.getScheduleOriginal().getScheduleId());
        intent.putExtra("selectedDate", selectedDate);
        // The cast requires the list to be Serializable at runtime; otherwise it throws
        // ClassCastException.
        intent.putExtra("dataList", (Serializable) scheduleViewDataList);
        activity.startActivityForResult(intent, RequestCode.SCHEDULE_DETAIL.getCode());
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
    }

    @Override
    public void requestDetailView(Activity activity, long scheduleId) {
        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("grpcode", groupCode);
        intent.putExtra("fldid", folderId);
        intent.putExtra("calendarId", null == scheduleInfo ? -1 : scheduleInfo.getCalendarId());
        intent.putExtra("isAdmin", null != scheduleInfo && scheduleInfo.isAdmin());
        intent.putExtra("scheduleId", scheduleId);
        // selectedDate may still be null here if no day has been chosen.
        intent.putExtra("selectedDate", selectedDate);
        activity.startActivityForResult(intent, RequestCode.SCHEDULE_DETAIL.getCode());
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
    }

    @Override
    public void requestJoin(Activity activity) {
        activity.startActivityForResult(
                JoinActivity.newIntent(activity, groupCode),
                RequestCode.JOIN_ACTIVITY.getCode());
    }

    @Override
    public void requestWriteView(Activity activity, int currentPagePosition) {
        Intent intent = new Intent(activity, ScheduleEditActivity.class);
        intent.putExtra("grpcode", groupCode);
        intent.putExtra("fldid", folderId);
        intent.putExtra("calendarId", null == scheduleInfo ? -1 : scheduleInfo.getCalendarId());
        // Falls back to today when the page has no stored date.
        intent.putExtra("selectedDate", datePerMonth.get(currentPagePosition, today));
        activity.startActivityForResult(intent, RequestCode.SCHEDULE_WRITE.getCode());
        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim);
    }

    @Override
    public void setCategoryFilter(ScheduleCategory category, int currentPagePosition) {
        this.selectedCategory = category;

        // Turns the page's key text back into the cache key, e.g. "201805" becomes 201805.
        int currentMonthKey = Integer.parseInt(monthKeys.get(currentPagePosition));
        List<ScheduleViewData> datas = scheduleCache.get(currentMonthKey);

        // Month not loaded yet: the new category is kept and applies when the month is later
        // bound, since bindMonthSchedules reads selectedCategory.
        if (null == datas)
            return;

        LocalDate date = calendarMonths.get(currentPagePosition).getDate();
        // Moves the page's selection to day 1 of its stored date, e.g. 2018-05-17 becomes
        // 2018-05-01, then rebinds with scrolling.
        date = datePerMonth.get(currentPagePosition, date).withDayOfMonth(1);
        datePerMonth.put(currentPagePosition, date);

        bindMonthSchedules(currentPagePosition, datas, true);
    }

    @Override
    public void setNoficiationInfo(boolean enabled, long scheduleId, ScheduleType type) {
        this.notificationEnabled = enabled;
        this.notificationScheduleId = scheduleId;
        this.notificationType = type;
    }

    @Override
    public void showCategoryFilter() {
        // Syncs the checked flags so only the selected id is checked. With the -1 placeholder,
        // none may match.
        if (null != categoryList && !categoryList.isEmpty()) {
            int checkedCategoryId = selectedCategory.getCategoryId();
            for (ScheduleCategory scheduleCategory : categoryList)
                scheduleCategory.setChecked(scheduleCategory.getCategoryId() == checkedCategoryId);
            view.showCategoryDialog(categoryList);
        } else {
            fetchScheduleInfo(new ScheduleReloadRunnable(this, 1));
        }
    }

    /**
     * 해당 달의 일정이 캐시에 없으면 getScheduleList 로 요청하고, 있으면 캐시된 데이터로 캘린더와 리스트를 갱신한다
     *
     * @param updateDate 갱신할 달에 속한 날짜
     */
    @Override
    public void updateMonth(LocalDate updateDate) {
        // Midnight at the start of updateDate in the system default zone.
        ZonedDateTime selectedStartDate = ZonedDateTime.of(updateDate, LocalTime.MIN, ZoneId.systemDefault());

        firstDayOfMonth = selectedStartDate.withDayOfMonth(1);
        nextMonthStart = firstDayOfMonth.plusMonths(1);

        int month = firstDayOfMonth.getMonthValue();
        int year = firstDayOfMonth.getYear();
        // A date outside the built range gives index 0.
        int monthIntelligentIndex = findMonthIndex(updateDate, calendarMonths);

        // The stored date for the page replaces selectedDate, falling back to today, so updateDate
        // only chooses the month.
        selectedDate = datePerMonth.get(monthIntelligentIndex, today);

        // Same year*100+month form as monthKeys, e.g. 201805.
        int mergedDate = (year * 100) + month;
        List<ScheduleViewData> monthSchedules = scheduleCache.get(mergedDate);
        if (monthSchedules == null) {
            // The loading indicator shows only on a cache miss.
            view.showLoading(true);

            // ISO_OFFSET_DATE_TIME includes the zone offset, e.g. 2018-05-01T00:00:00+09:00 for a
            // +09:00 zone.
            String startDate = firstDayOfMonth.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            String endDate = nextMonthStart.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            String zoneId = firstDayOfMonth.getZone().toString();

            // ScheduleResultConsumer receives the cache key and page index of this month.
            retrofitManager.subscribe(scheduleApi.getScheduleList(groupCode, folderId, startDate, endDate, zoneId),
                    new ScheduleResultConsumer(this, mergedDate, monthIntelligentIndex),
                    new ErrorSubscriber(this, monthIntelligentIndex, 2)
            );
        } else {
            // A cache hit binds at once, without a loading indicator or scrolling.
            bindMonthSchedules(monthIntelligentIndex, monthSchedules, false);
        }
    }
}
