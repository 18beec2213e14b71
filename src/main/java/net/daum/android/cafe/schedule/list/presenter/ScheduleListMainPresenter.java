/*
 * Presenter for a month-paged schedule calendar. It builds one page per month from January 2017
 * through December of the year after a start date and loads each month's schedules from the
 * schedule API on demand. It caches the converted list per year-month and pushes a
 * category-filtered list plus per-day color markers to the view. init must follow
 * setNoficiationInfo: with push type "SC" the first page comes from the notified schedule's date,
 * and the first loaded month focuses that schedule. Per-page selected dates, the chosen category
 * and a one-shot scroll flag carry across reloads, and returning from another screen clears the
 * cache and refetches.
 */
package net.daum.android.cafe.schedule.list.presenter;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.dao.ScheduleApi;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentBoardProvider;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.legacy.SavedBoard;
import net.daum.android.cafe.schedule.ScheduleUtils;
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity;
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;
import net.daum.android.cafe.schedule.list.ScheduleListContract;
import net.daum.android.cafe.schedule.list.view.calendar.model.CalendarMonthData;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.schedule.model.ScheduleInfo;
import net.daum.android.cafe.schedule.model.ScheduleViewData;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Completable;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScheduleListMainPresenter implements ScheduleListContract.Presenter {

    /**
     * Board identifiers sent with every API call and passed to the detail and write screens.
     */
    private final String grpcode;
    private final String fldid;
    /**
     * Recent-board saving is skipped when this is empty.
     */
    private final String fldname;
    private ScheduleListContract.View view;
    private RetrofitManager retrofitManager;
    private ScheduleApi api;
    private LocalDate todayDate;
    /**
     * Built in step with schedulePageKeyList, so index i in each describes the same month page.
     */
    private List<CalendarMonthData> calendarMonthDataList = new ArrayList<>();
    private List<String> schedulePageKeyList = new ArrayList<>();
    private List<ScheduleData> scheduleList;
    private ZonedDateTime monthStartDateTime;
    private ZonedDateTime monthEndDateTime;
    /**
     * Converted schedule lists keyed by year*100+month, e.g. May 2024 is 202405; an entry here
     * means loadScheduleList skips the network for that month.
     */
    private SparseArray<List<ScheduleViewData>> cacheScheduleListMap = new SparseArray<>();
    private List<ScheduleCategory> categories;
    private ScheduleCategory currentCategory;
    private ScheduleInfo scheduleInfo;
    private long scheduleId;
    private boolean fromNotification;
    private String pushType;
    /**
     * Date that a reload after returning from another screen goes back to; it is set by month
     * loads, date taps and opening a detail.
     */
    private LocalDate localDateForResetPage;
    /**
     * Selected date per page position; findFocusTargetDateAndSelect reads it to pick the
     * highlighted day, and setCategoryFilter resets it to day 1.
     */
    private SparseArray<LocalDate> lastSelectedDateOfMonthList = new SparseArray<>();
    private boolean needFavoriteBoardUpdate;
    /**
     * reloadFromActivityResult sets this false, and the next successful fetch consumes it with
     * getAndSet(true), so only that one reload skips scrolling.
     */
    private AtomicBoolean needScrollWhenUpdateData = new AtomicBoolean(true);

    public ScheduleListMainPresenter(String grpcode, String fldid, String fldname, ScheduleListContract.View view) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.fldname = fldname;
        this.view = view;
        retrofitManager = new RetrofitManager();
        api = RetrofitServiceFactory.getScheduleApi();
        // The placeholder category with id -1 is the starting filter, and it later becomes the
        // first entry of categories.
        currentCategory = createCategoryAll();
    }

    @Override
    public void init() {
        // todayDate is fixed here and reused by every later load and by changeViewToToday; nothing
        // else in this class updates it.
        todayDate = LocalDate.now();
        // For an "SC" push, page creation waits for the schedule lookup, while schedule info
        // starts loading at once in either case.
        if (fromNotification && "SC".equals(pushType)) {
            createPageViewFromScheduleId();
        } else {
            createPageViews(todayDate);
        }
        loadScheduleInfo();
    }

    /**
     * Asks the API for the notified schedule and builds the pages around its start time, parsed as
     * an ISO local date; any error falls back to today's month.
     */
    private void createPageViewFromScheduleId() {
        retrofitManager.subscribe(
                api.getScheduleList(grpcode, fldid, scheduleId, ZoneId.systemDefault().toString()),
                (result) -> {
                    createPageViews(LocalDate.parse(result.getStartTime()));
                },
                (e) -> {
                    createPageViews(todayDate);
                });
    }

    @Override
    public void setNoficiationInfo(boolean fromNotification, long scheduleId, String pushType) {
        this.fromNotification = fromNotification;
        this.scheduleId = scheduleId;
        this.pushType = pushType;
    }

    /**
     * Picks the page holding date (page 0 when none matches) and hands both page lists to the view
     * at that same position.
     */
    private void createPageViews(LocalDate date) {
        calendarMonthDataList = createDateTimeListFrom2017(date);
        int currentPosition = findStartPosition(date, calendarMonthDataList);
        view.createCalendarPages(date, calendarMonthDataList, currentPosition);
        view.createScheduleListPages(schedulePageKeyList, currentPosition);
    }

    private List<CalendarMonthData> createDateTimeListFrom2017(LocalDate createdDateTime) {
        LocalDate startMonth = LocalDate.of(2017, 1, 1);
        LocalDate endMonth = createdDateTime.plusYears(1).withMonth(12).withDayOfMonth(31);
        List<CalendarMonthData> calendarMonthDataList = new ArrayList<>();
        LocalDate targetMonth = startMonth;
        int position = 0;
        // targetMonth is always the first of a month and endMonth is 31 December, so the last page
        // is December of the next year; for 2024-05-10 the pages run from January 2017 to December
        // 2025, which is 108 pages.
        while (targetMonth.isBefore(endMonth)) {
            // Seeds every page with a selected date: the start date itself on its own month, and
            // the first of the month on every other page.
            lastSelectedDateOfMonthList.put(position,
                    ScheduleUtils.isSameMonth(createdDateTime, targetMonth) ? createdDateTime : targetMonth);
            schedulePageKeyList.add(createPageKeyFromLocalDate(targetMonth));
            calendarMonthDataList.add(new CalendarMonthData(targetMonth));
            targetMonth = targetMonth.plusMonths(1);
            position++;
        }
        return calendarMonthDataList;
    }

    @Override
    public void updateMonth(LocalDate selectedDateTime) {
        loadScheduleList(selectedDateTime);
    }

    private void loadScheduleList(LocalDate localDate) {
        // The window runs from midnight on day 1 to midnight on day 1 of the next month in the
        // system zone; 2024-05-17 gives 2024-05-01T00:00 to 2024-06-01T00:00 with the zone's
        // offset.
        monthStartDateTime = ZonedDateTime.of(localDate, LocalTime.MIN, ZoneId.systemDefault()).withDayOfMonth(1);
        monthEndDateTime = monthStartDateTime.plusMonths(1);
        // These copies keep the window this request was made for, because a later month load
        // overwrites the fields before this response arrives.
        final ZonedDateTime requestStartDateTime = monthStartDateTime;
        final ZonedDateTime requestEndDateTime = monthEndDateTime;
        int currentPosition = findStartPosition(localDate, calendarMonthDataList);
        // A page without a stored date falls back to today.
        localDateForResetPage = lastSelectedDateOfMonthList.get(currentPosition, todayDate);
        int key = createKeyFromDateTime(localDate);
        List<ScheduleViewData> cachedList = cacheScheduleListMap.get(key);
        // A cache hit redraws without a request and without scrolling.
        if (cachedList == null) {
            view.showLoading(true);
            retrofitManager.subscribe(
                    api.getScheduleList(grpcode, fldid,
                            monthStartDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                            monthEndDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                            monthStartDateTime.getZone().toString()
                    ),
                    (result) -> {
                        scheduleList = result.getScheduleList();
                        List<ScheduleViewData> scheduleListData =
                                ScheduleUtils.createViewData(scheduleList, requestStartDateTime, requestEndDateTime);
                        cacheScheduleListMap.put(key, scheduleListData);
                        // The notification focus is one-shot: clearing fromNotification sends
                        // later months down the normal path, and focusToScheduleId runs only after
                        // the page has been filled.
                        if (fromNotification && "SC".equals(pushType)) {
                            fromNotification = false;
                            updateScheduleToChildView(scheduleListData, currentPosition, false);
                            view.focusToScheduleId(scheduleId, currentPosition);
                        } else {
                            updateScheduleToChildView(scheduleListData, currentPosition,
                                    needScrollWhenUpdateData.getAndSet(true));
                        }
                        view.showLoading(false);
                    },
                    (e) -> {
                        // The calendar is emptied first, then one message is chosen: network
                        // error, a NestedCafeException with result code "20025", or the generic
                        // failure text.
                        view.showEmptyCalendarWithoutSchedule(currentPosition);
                        final ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) e);
                        if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
                            view.showEmptyLayoutWhenApiError(R.string.ErrorLayout_description_bad_network, true, currentPosition);
                        } else if (e instanceof NestedCafeException && "20025".equals(
                                ((NestedCafeException) e).getNestException().getResultCode())) {
                            view.showEmptyLayoutWhenApiError(R.string.ScheduleListView_error_not_permit, true, currentPosition);
                        } else {
                            view.showEmptyLayoutWhenApiError(R.string.ErrorLayout_description_common_exception_dao, true, currentPosition);
                        }
                        view.showLoading(false);
                    }
            );
        } else {
            updateScheduleToChildView(cachedList, currentPosition, false);
        }
    }

    /**
     * Filters the month by the current category and sends the list, then builds per-day cell
     * states with color dots and today's marker. The selection is marked on those states before
     * updateCalendar, so the view receives it, and scrolling happens only when asked.
     */
    private void updateScheduleToChildView(List<ScheduleViewData> scheduleViewDataList, int currentPosition, boolean needScroll) {
        LocalDate startDate = calendarMonthDataList.get(currentPosition).getDate();
        List<ScheduleViewData> categoryFilteredList =
                ScheduleUtils.categoryFilter(scheduleViewDataList, currentCategory.getCategoryId());
        view.updateScheduleList(categoryFilteredList, currentCategory.getCategoryId(), currentPosition);
        List<DateViewState> dateViewStateList =
                ScheduleUtils.createDateViewStateList(
                        startDate,
                        getEventColorArray(categoryFilteredList),
                        todayDate
                );
        LocalDate targetDate = findFocusTargetDateAndSelect(dateViewStateList, currentPosition);
        view.updateCalendar(dateViewStateList, currentCategory.getCategoryId(), currentPosition);
        if (needScroll) {
            view.scrollToTargetDate(targetDate, currentPosition);
        }
    }

    /**
     * The stored date for this page wins, and its cell is matched by day number: 2024-05-17
     * selects the first cell whose date is 17. With no stored date, today's cell is used,
     * otherwise the first cell.
     */
    private LocalDate findFocusTargetDateAndSelect(List<DateViewState> dateViewStateList, int position) {
        LocalDate calendarStartDate;
        LocalDate stayingTargetDate = lastSelectedDateOfMonthList.get(position);
        if (stayingTargetDate == null) {
            calendarStartDate = calendarMonthDataList.get(position).getDate();
            boolean selected = false;
            for (DateViewState dateViewState : dateViewStateList) {
                if (dateViewState.isToday()) {
                    calendarStartDate = calendarStartDate.withDayOfMonth(dateViewState.getDate());
                    dateViewState.setSelected(true);
                    selected = true;
                    break;
                }
            }
            if (!selected) { // when today is out of range, select first date.
                DateViewState dateViewState = dateViewStateList.get(0);
                calendarStartDate = calendarStartDate.withDayOfMonth(dateViewState.getDate());
                dateViewState.setSelected(true);
            }
        } else {
            calendarStartDate = stayingTargetDate;
            for (DateViewState dateViewState : dateViewStateList) {
                if (dateViewState.getDate() == stayingTargetDate.getDayOfMonth()) {
                    dateViewState.setSelected(true);
                    break;
                }
            }
        }
        return calendarStartDate;

    }

    /**
     * Groups category colors by the day of month of each item's view start, keeping duplicates in
     * list order; two items on the 3rd give key 3 holding both colors.
     */
    @NonNull
    private SparseArray<ArrayList<String>> getEventColorArray(List<ScheduleViewData> scheduleViewDataList) {
        SparseArray<ArrayList<String>> eventColorArray = new SparseArray<>();
        for (ScheduleViewData item : scheduleViewDataList) {
            int date = item.getViewStartDateTime().getDayOfMonth();
            ArrayList<String> colorList = eventColorArray.get(date) == null ? new ArrayList<>() : eventColorArray.get(date);
            colorList.add(item.getCategoryColor());
            eventColorArray.put(date, colorList);
        }
        return eventColorArray;
    }

    /**
     * Returns the index of the first page in the month of localDate, or 0 when none matches, such
     * as a date before 2017.
     */
    private int findStartPosition(LocalDate localDate, List<CalendarMonthData> calendarMonthDataList) {
        for (int position = 0; position < calendarMonthDataList.size(); position++) {
            CalendarMonthData calendarMonthData = calendarMonthDataList.get(position);
            if (calendarMonthData.isSameMonth(localDate)) {
                return position;
            }
        }
        return 0;
    }

    @Override
    public void loadScheduleInfo() {
        loadScheduleInfo(null);
    }

    /**
     * successCallback runs only after a successful load, once the view has the new info; callers
     * pass themselves to retry. Errors other than board-not-valid leave the screen unchanged and
     * skip the callback.
     */
    private void loadScheduleInfo(Runnable successCallback) {
        retrofitManager.subscribe(
                api.getScheduleInfo(grpcode, fldid),
                (scheduleInfo) -> {
                    this.scheduleInfo = scheduleInfo;
                    categories = scheduleInfo.getCategories();
                    // Prepends the current category, which is the id -1 placeholder until a filter
                    // is picked, so the list is never empty after a success.
                    categories.add(0, currentCategory);
                    view.updateScheduleInfo(scheduleInfo);
                    if (successCallback != null) {
                        successCallback.run();
                    }
                    updateRecentBoard(scheduleInfo);
                },
                (e) -> {
                    if (ExceptionCode.getExceptionCode((Exception) e).isBoardNotValidException()) {
                        view.showErrorLayout(ErrorLayoutType.BOARD_NOT_VALID);
                    }
                });
    }

    /**
     * Saves this board as recently viewed on the io scheduler. Database errors are ignored, the
     * adapter is closed in every case, and needFavoriteBoardUpdate takes the provider's return
     * value on that background thread.
     */
    private void updateRecentBoard(ScheduleInfo scheduleInfo) {
        if (CafeStringUtil.isEmpty(fldname)) {
            return;
        }
        final SavedBoard savedBoard = new SavedBoard();
        savedBoard.setUserid(scheduleInfo.getUserid());
        savedBoard.setGrpcode(grpcode);
        savedBoard.setFldid(fldid);
        savedBoard.setFldname(fldname);
        savedBoard.setFldtype("Q");
        Completable.fromAction(() -> {
            final DbAdapter dbAdapter = DbAdapter.getInstance();
            try {
                dbAdapter.open();
                needFavoriteBoardUpdate = RecentBoardProvider.addRecentBoard(dbAdapter.getDatabase(), savedBoard);
            } catch (Exception ignore) {

            } finally {
                dbAdapter.close();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }


    private ScheduleCategory createCategoryAll() {
        ScheduleCategory category = new ScheduleCategory();
        category.setCategoryId(-1);
        category.setChecked(false);
        category.setColor("#ffffff");
        return category;
    }

    private int createKeyFromDateTime(LocalDate localDate) {
        // For example, 2024-05-17 gives 2024*100+5 = 202405; page keys hold the same number as
        // text, so getPageKeyFromPosition turns a position back into a cache key.
        return localDate.getYear() * 100 + localDate.getMonthValue();
    }


    private String createPageKeyFromLocalDate(LocalDate localDate) {
        return String.valueOf(createKeyFromDateTime(localDate));
    }

    private int getPageKeyFromPosition(int position) {
        return Integer.parseInt(schedulePageKeyList.get(position));
    }

    @Override
    public void showCategoryFilter() {
        // Without loaded categories, this loads schedule info and calls itself again on success;
        // after that, only entries with the current id are checked.
        if (categories == null || categories.isEmpty()) {
            loadScheduleInfo(this::showCategoryFilter);
            return;
        }
        int currentId = currentCategory.getCategoryId();
        for (ScheduleCategory item : categories) {
            item.setChecked(item.getCategoryId() == currentId);
        }
        view.showCategoryDialog(categories);
    }

    @Override
    public void setCategoryFilter(ScheduleCategory category, int position) {
        // The filter is stored even when the page is not cached, so the next load of any month
        // uses it. A cached page is redrawn with its selection moved to day 1 of the month,
        // falling back to the page's own date, and scrolled there.
        currentCategory = category;
        List<ScheduleViewData> cachedList = cacheScheduleListMap.get(getPageKeyFromPosition(position));
        if (cachedList != null) {
            LocalDate selectedDate = lastSelectedDateOfMonthList.get(position, calendarMonthDataList.get(position).getDate());
            selectedDate = selectedDate.withDayOfMonth(1);
            lastSelectedDateOfMonthList.put(position, selectedDate);
            updateScheduleToChildView(cachedList, position, true);
        }
    }

    @Override
    public void requestDetailView(Activity activity, ScheduleViewData scheduleViewData, List<ScheduleViewData> scheduleViewDataList) {
        // Remembers the tapped schedule's start date so reloadFromActivityResult returns to its
        // month; calendarId is -1 and isAdmin false while schedule info has not loaded.
        localDateForResetPage = LocalDate.from(scheduleViewData.getViewStartDateTime());
        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("grpcode", grpcode);
        intent.putExtra("fldid", fldid);
        intent.putExtra("calendarId", scheduleInfo != null ? scheduleInfo.getCalendarId() : -1);
        intent.putExtra("isAdmin", scheduleInfo != null && scheduleInfo.isAdmin());
        intent.putExtra("scheduleId", scheduleViewData.getScheduleOriginal().getScheduleId());
        intent.putExtra("selectedDate", localDateForResetPage);
        // The list must be Serializable, otherwise this cast throws.
        intent.putExtra("dataList", (Serializable) scheduleViewDataList);
        activity.startActivityForResult(intent, RequestCode.SCHEDULE_DETAIL.getCode());
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
    }

    @Override
    public void requestDetailView(Activity activity, long scheduleId) {
        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("grpcode", grpcode);
        intent.putExtra("fldid", fldid);
        intent.putExtra("calendarId", scheduleInfo != null ? scheduleInfo.getCalendarId() : -1);
        intent.putExtra("isAdmin", scheduleInfo != null && scheduleInfo.isAdmin());
        intent.putExtra("scheduleId", scheduleId);
        intent.putExtra("selectedDate", localDateForResetPage);
        activity.startActivityForResult(intent, RequestCode.SCHEDULE_DETAIL.getCode());
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
    }

    @Override
    public void requestWriteView(Activity activity, int position) {
        Intent intent = new Intent(activity, ScheduleEditActivity.class);
        intent.putExtra("grpcode", grpcode);
        intent.putExtra("fldid", fldid);
        intent.putExtra("calendarId", scheduleInfo != null ? scheduleInfo.getCalendarId() : -1);
        // Prefills the page's selected date, or today when the page has none.
        intent.putExtra("selectedDate", lastSelectedDateOfMonthList.get(position, todayDate));
        activity.startActivityForResult(intent, RequestCode.SCHEDULE_WRITE.getCode());
        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim);
    }

    @Override
    public void requestJoin(Activity activity) {
        activity.startActivityForResult(
                JoinActivity.newIntent(activity, grpcode),
                RequestCode.JOIN_ACTIVITY.getCode());
    }

    @Override
    public void checkToggleAlarm() {
        if (scheduleInfo == null) { // 최초 진입 및 에러 네트워크 에러 발생한 경우
            loadScheduleInfo(this::checkToggleAlarm);
            return;
        }
        if (view.needLoginForToggleAlarm()) {
            return;
        }
        if (scheduleInfo.isGuest()) {
            view.notAllowAlarmForGuest();
        } else if (scheduleInfo.emptyFavoriteFolder()) {
            view.confirmAddAlarm();
        } else {
            toggleAlarmState(scheduleInfo.isNotiYN());
        }
    }

    @Override
    public void insertNotification() {
        api.insertNotification(grpcode, fldid, "Y")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<RequestResult>() {
                    @Override
                    public void onSuccess(RequestResult result) {
                        needFavoriteBoardUpdate = true;
                        scheduleInfo.setNotiYN(grpcode, fldid, "Y");
                        view.updateScheduleInfo(scheduleInfo);
                        view.showToast(R.string.ScheduleListView_toast_notification_add_success);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof NestedCafeException) {
                            if ("44407"
                                    .equals((((NestedCafeException) error).getNestException().getResultCode()))) {
                                view.showToast(R.string.FavoriteActionTemplateForFriend_toast_failed_reach_limited);
                            } else {
                                view.showToast(R.string.ScheduleListView_toast_notification_change_failed);
                            }
                        } else {
                            view.showToast(R.string.ScheduleListView_toast_notification_change_failed);
                        }
                    }
                });
    }

    private void toggleAlarmState(boolean currentNotiYN) {
        // Sends the opposite of the current setting ("N" when on, "Y" when off); on success it
        // records that value and picks the add or remove toast from it.
        String toNotiYN = currentNotiYN ? "N" : "Y";
        api.modifyNotification(grpcode, fldid, toNotiYN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<RequestResult>() {
                    @Override
                    public void onSuccess(RequestResult result) {
                        needFavoriteBoardUpdate = true;
                        scheduleInfo.setNotiYN(grpcode, fldid, toNotiYN);
                        view.updateScheduleInfo(scheduleInfo);
                        view.showToast(
                                "Y".equals(toNotiYN)
                                        ? R.string.ScheduleListView_toast_notification_add_success
                                        : R.string.ScheduleListView_toast_notification_remove_success);
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.showToast(R.string.ScheduleListView_toast_notification_change_failed);
                    }
                });
    }

    @Override
    public void changeViewToToday() {
        // Uses todayDate from init, so this selects the page that was today's month at that time.
        int currentPosition = findStartPosition(todayDate, calendarMonthDataList);
        view.selectCalendarToday(todayDate, currentPosition);
    }

    @Override
    public void lastSelectedDate(LocalDate selectedDate, int currentPosition) {
        // Stores the date both for the page and as the reset date, so the write prefill and the
        // next activity-result reload both use it.
        localDateForResetPage = selectedDate;
        lastSelectedDateOfMonthList.put(currentPosition, selectedDate);
    }

    @Override
    public void reloadFromActivityResult() {
        // Clearing the whole cache makes every month refetch, and the cleared scroll flag keeps
        // the reloaded page where it is once.
        cacheScheduleListMap.clear();
        needScrollWhenUpdateData.set(false);
        updateMonth(localDateForResetPage);
    }

    @Override
    public void reloadFromPagePosition(int position) {
        // The cache is kept here, so a cached month only redraws without scrolling, while an
        // uncached one is fetched and honors the scroll flag.
        updateMonth(lastSelectedDateOfMonthList.get(position));
    }

    @Override
    public boolean needBoardUpdate() {
        // True after an alarm change; a later recent-board save overwrites it with the provider's
        // result.
        return needFavoriteBoardUpdate;
    }
}
