/*
 * Drives the schedule detail screen for a single day: it shows a list handed in by the caller or
 * loads it from the schedule API, then gives the view the day's bounds, the list and the admin
 * flag, and highlights and scrolls to a chosen schedule. init or initWithScheduleId must run
 * first, because they store the group code, folder id and calendar id used by every request.
 * refresh also needs todayStart and todayEnd, which setToday fills in. Each request goes through
 * RetrofitManager with a success and an error consumer, and each consumer hides the loading
 * indicator.
 */
package net.daum.android.cafe.schedule.detail;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleResult;
import net.daum.android.cafe.model.schedule.ScheduleUpdateResult;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import io.reactivex.functions.Consumer;

import unnamed.CafeApiProvider;
import unnamed.ScheduleApi;
import unnamed.ScheduleCalendarUtils;

public class ScheduleDetailPresenter implements ScheduleDetailContract.ScheduleDetailPresenter {
    private final ScheduleDetailContract.ScheduleDetailView view;
    private final ScheduleApi api;
    private final RetrofitManager rm;
    /**
     * The device zone id, sent with the id-based list request.
     */
    private final String DEFAULT_ZONEID = ZoneId.systemDefault().toString();

    private int calendarId = -1;
    private String grpcode = "";
    private String fldid = "";
    private boolean isAdmin = false;
    /**
     * Bounds of the displayed day: midnight in the device zone and the next day's midnight, used
     * as the range for refresh and passed to the adapter.
     */
    private ZonedDateTime todayStart, todayEnd;
    /**
     * Last list given to the view; positions from getPositionByScheduleId are indexes into it.
     */
    private List<ScheduleData> scheduleDataList = new ArrayList<>();


    public ScheduleDetailPresenter(ScheduleDetailContract.ScheduleDetailView view) {
        this.view = view;
        api = CafeApiProvider.getScheduleApi();
        rm = new RetrofitManager();
    }

    @Override
    public void initWithScheduleId(String grpcode, int calendarId, String fldid, long scheduleId) {
        // Passes no list and no date, so when the ids are present init loads the day from the
        // server by schedule id.
        init(grpcode, calendarId, fldid, null, scheduleId, null, false);
    }

    @Override
    public void init(String grpcode, int calendarId, String fldid, final ArrayList<ScheduleData> data, long scheduleId, LocalDate localDate, final boolean isAdmin) {
        this.grpcode = grpcode;
        this.calendarId = calendarId;
        this.fldid = fldid;
        // A null grpcode, or a null or empty fldid, reports nodataError.
        if (grpcode == null || fldid == null || fldid.isEmpty()) {
            view.nodataError();
            return;
        }
        // A missing or empty list means the day is fetched by schedule id. A supplied list needs
        // localDate, because setToday derives the title and day bounds from it.
        if (data == null || data.size() <= 0) {
            requestData(scheduleId);
        } else {
            setToday(localDate);
            setListData(data, scheduleId, isAdmin);
            // No request runs on this path, so the loading indicator is switched on and straight
            // back off.
            view.showLoading(true);
            view.showLoading(false);
        }
    }

    @Override
    public void removeItem(boolean useReservation, final ScheduleData schedule) {
        view.showLoading(true);
        // The reservation flag is sent as "Y" or "N". On success the view removes the item, on
        // error it gets the schedule and the throwable, and loading is hidden on both paths.
        rm.subscribe(api.deleteSchedule(getGrpcode(),
                schedule.getScheduleId(), getCalendarId(), useReservation?"Y":"N"),
                new Consumer<ScheduleUpdateResult>() {
                    @Override
                    public void accept(ScheduleUpdateResult scheduleUpdateResult) {
                        view.succesRemoveItem(schedule);
                        view.showLoading(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showLoading(false);
                        view.failureRemoveItem(schedule, throwable);
                    }
                });
    }

    @Override
    public void edit(ScheduleData schedule) {
        view.startEditSchedule(getGrpcode(), getFldid(), getCalendarId(), schedule);
    }

    private void setListData(List<ScheduleData> data, long scheduleId, boolean isAdmin) {
        setListData(isAdmin, data);
        focusToClickedItemByScheduleId(scheduleId);
    }

    private void focusToClickedItemByScheduleId(long scheduleId) {
        // Ids of zero or below skip highlighting. An id that is not in the list gives position -1,
        // which is still passed to the view for highlight and scroll.
        if (scheduleId > 0) {
            int scheduleIdInList = getPositionByScheduleId(scheduleId);
            view.setHighlightItemPosition(scheduleIdInList);
            view.scrollToPosition(scheduleIdInList);
        }
    }

    @Override
    public void requestData(final long scheduleId) {
        view.showLoading(true);

        rm.subscribe(api.getScheduleList(getGrpcode(), getFldid(), scheduleId, DEFAULT_ZONEID),
                new Consumer<ScheduleResult>() {
                    @Override
                    public void accept(ScheduleResult scheduleResult) {
                        view.showLoading(false);
                        // The server's start time must be a plain ISO date with no time part, or
                        // LocalDate.parse throws inside this consumer; that date becomes the
                        // displayed day.
                        LocalDate date = LocalDate.parse(scheduleResult.getStartTime());
                        setToday(date);
                        setListData(scheduleResult.getScheduleList(), scheduleId, scheduleResult.isAdmin());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showLoading(false);
                        view.nodataError();
                    }
                });
    }

    @Override
    public void refresh(final long scheduleIdInList) {
        view.showLoading(true);
        rm.subscribe(api.getScheduleList(
                grpcode, fldid, todayStart.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                todayEnd.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), ZoneId.systemDefault().toString()),
                new Consumer<ScheduleResult>() {
                    @Override
                    public void accept(ScheduleResult scheduleResult) {
                        view.showLoading(false);
                        List<ScheduleData> dataList = scheduleResult.getScheduleList();
                        if (dataList.size() == 0) {
                            view.showList(scheduleIdInList);
                        } else {
                            setListData(dataList, scheduleIdInList, scheduleResult.isAdmin());

                            int scheduleIdByPosition = getPositionByScheduleId(scheduleIdInList);
                            if (scheduleIdByPosition >= 0) {
                                view.setHighlightItemPosition(scheduleIdByPosition);
                            } else {
                                view.showSuggest(scheduleIdInList);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showLoading(false);
                        view.nodataError();
                    }
                });

    }

    /**
     * Titles the screen with the date and sets the day range: todayStart is 00:00 of that date in
     * the device zone and todayEnd is 00:00 of the next date.
     */
    private void setToday(LocalDate localDate) {
        setNavigationBar(ScheduleCalendarUtils.toStringDateWithDOW(localDate));
        todayStart = localDate.atStartOfDay().atZone(ZoneId.systemDefault());
        todayEnd = todayStart.plusDays(1);
    }

    /**
     * Differs from the other setListData only by argument order: it stores the list and admin flag
     * and pushes them to the view without highlighting.
     */
    private void setListData(final boolean isAdmin, List<ScheduleData> data) {
        scheduleDataList = data;
        this.isAdmin = isAdmin;
        view.updateData(todayStart, todayEnd, data, isAdmin);
    }

    /**
     * Linear search by id that returns the first matching index, or -1 for a null list or no
     * match.
     */
    private int getPositionByScheduleId(long scheduleId) {
        if ( null == scheduleDataList )
            return -1;

        int scheduleIdListSize = scheduleDataList.size();
        for (int i = 0; i < scheduleIdListSize; i++) {
            if(scheduleDataList.get(i).getScheduleId() == scheduleId)
                return i;
        }
        return -1;
    }

    private String getFldid() {
        return fldid;
    }

    private String getGrpcode() {
        return grpcode;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public void setNavigationBar(String title) {
        view.setTitle(title);
    }


}
