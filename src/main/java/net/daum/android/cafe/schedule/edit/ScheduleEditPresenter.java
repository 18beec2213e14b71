/*
 * Holds the schedule being written or edited, validates it and sends it to the schedule API. init
 * stores the group code, calendar id and folder id. initEditMode copies the given schedule as a
 * baseline and refreshes its category from the server. initWriteMode fetches time zones and builds
 * a new schedule for the selected date in the Asia/Seoul zone or the default one. Setters change
 * scheduleData in place, onBackPressed compares it with the baseline to decide whether to warn
 * before leaving, and request checks the fields before posting or updating.
 */
package net.daum.android.cafe.schedule.edit;

import java.util.List;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleCategoryList;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleRequestBody;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;
import net.daum.android.cafe.model.schedule.ScheduleTimeZoneList;
import net.daum.android.cafe.model.schedule.ScheduleUpdateResult;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import unnamed.CafeApiProvider;
import unnamed.ScheduleApi;
import unnamed.ScheduleEditView;

public class ScheduleEditPresenter implements ScheduleEditContract.Presenter {
    public static final String ASIA_SEOUL = "Asia/Seoul";

    public ScheduleEditView view;
    private ScheduleApi api;
    /**
     * Write or Edit, set by initWriteMode or initEditMode and read by onBackPressed and request.
     */
    private Mode mode;

    private String grpcode;
    private int calendarId;
    private String fldid;
    private LocalDate selectedDate;
    private RetrofitManager rm;
    /**
     * The schedule being changed; it stays null until the category or time-zone load succeeds, and
     * the setters that use it need that load first.
     */
    private ScheduleData scheduleData;
    /**
     * Baseline for detecting unsaved changes: a clone when ScheduleData supports cloning,
     * otherwise the same object.
     */
    private ScheduleData initData;
    /**
     * Push flag sent with the request as "Y" or "N".
     */
    private String pushyn = "N";

    public ScheduleEditPresenter(final ScheduleEditView view) {
        this.view = view;
        rm = new RetrofitManager();
        api = CafeApiProvider.getScheduleApi();
    }

    @Override
    public void init(String grpcode, int calendarId, String fldid) {
        this.grpcode = grpcode;
        this.calendarId = calendarId;
        this.fldid = fldid;
    }

    @Override
    public void initEditMode(ScheduleData scheduledata) {
        mode = Mode.Edit;
        setInitData(scheduledata);
        // scheduleData is set only when this category request succeeds; on failure the screen
        // shows a network error and closes.
        syncCategory(scheduledata);
        view.changeCloseToBackBtn();
        view.showEditPushGuide();
    }

    private void syncCategory(final ScheduleData initData) {
        rm.subscribe(api.getCategoryList(grpcode, fldid), new Consumer<ScheduleCategoryList>() {
            @Override
            public void accept(ScheduleCategoryList scheduleCategoryList) {
                // The category is replaced by the server's entry with the same id, or by null if
                // none matches, which request then reports as no category selected.
                initData.setCategory(updateCategory(scheduleCategoryList.getCategories(), initData));
                setScheduleData(initData);
                view.update(initData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showNetworkError();
                view.finish();
            }
        });
    }

    /**
     * Scans every category and keeps the last one with a matching id. The passed schedule must
     * already have a category, because its id is read on each pass.
     */
    private ScheduleCategory updateCategory(List<ScheduleCategory> data, ScheduleData initData) {
        ScheduleCategory result = null;
        for (ScheduleCategory model : data) {
            if (model.getCategoryId() == initData.getCategory().getCategoryId()) {
                result = model;
            }
        }
        return result;
    }

    private void setInitData(ScheduleData initData) {
        try {
            this.initData = (ScheduleData) initData.clone();
        } catch (CloneNotSupportedException e) {
            this.initData = initData;
        }

    }

    @Override
    public void initWriteMode() {
        mode = Mode.Write;
        initZoneId();
    }

    private void initZoneId() {
        rm.subscribe(api.getTimezones(), new Consumer<ScheduleTimeZoneList>() {
            @Override
            public void accept(ScheduleTimeZoneList scheduleTimeZoneList) {
                ScheduleTimeZone timeZone = findAisaSeoul(scheduleTimeZoneList.getTimezones());
                ScheduleData currentInstance = ScheduleData.getCurrentInstance(getSelectedDate(), timeZone);

                // The new instance becomes scheduleData and also the source of the baseline copy,
                // so nothing counts as edited until the user changes a field.
                setScheduleData(currentInstance);
                setInitData(currentInstance);

                view.update(scheduleData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showNetworkError();
                view.finish();
            }
        });
    }

    @Override
    public void setTimezone(ScheduleTimeZone timeZone) {
        // The stored times are rewritten for the new zone: the old strings are read back as local
        // date-times and formatted with the new zone's offset, so the wall-clock time stays the
        // same and the instant moves.
        scheduleData.setTimeZone(timeZone);
        updateDateTime();
        view.showTimeZone(timeZone);
    }

    private void updateDateTime() {
        if (scheduleData.isAllday()) {
            // All-day times are stored as ISO dates, so they are parsed as dates and taken at the
            // start of the day.
            setDateTime(LocalDate.parse(scheduleData.getStartTime()).atStartOfDay(), LocalDate.parse(scheduleData.getEndTime()).atStartOfDay());
        } else {
            setDateTime(ZonedDateTime.parse(scheduleData.getStartTime()).toLocalDateTime(),
                    ZonedDateTime.parse(scheduleData.getEndTime()).toLocalDateTime());
        }

    }

    @Override
    public void setCategory(ScheduleCategory category) {
        scheduleData.setCategory(category);
        view.showCategory(category);
    }

    @Override
    public void setDateTime(LocalDateTime startTime, LocalDateTime endTime) {
        // All-day schedules keep plain ISO dates with the time dropped. Others keep ISO offset
        // date-times in the schedule's zone; for example, a local 09:00 in a +09:00 zone ends in
        // T09:00:00+09:00.
        if (scheduleData.isAllday()) {
            scheduleData.setStartTime(getLocalDate(startTime));
            scheduleData.setEndTime(getLocalDate(endTime));
        } else {
            scheduleData.setStartTime(toZonedDateTime(startTime));
            scheduleData.setEndTime(toZonedDateTime(endTime));
        }
    }

    private String getLocalDate(LocalDateTime time) {
        return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    @Override
    public void setAllDay(boolean isAllDay) {
        // Only the flag changes; the stored times keep their current format until setDateTime or
        // setTimezone rewrites them.
        scheduleData.setAllday(isAllDay);
    }

    @Override
    public void setImage(String image) {
        scheduleData.setImage(image);
        view.showImage(image);
    }

    @Override
    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public void selectCategory() {
        view.startSelectCategoryActivity(grpcode, fldid, scheduleData.getCategory());
    }

    @Override
    public void setPushYn(boolean isPush) {
        pushyn = isPush ? "Y" : "N";
    }

    @Override
    public void onBackPressed() {
        // Closes straight away when nothing has loaded or nothing differs from the baseline;
        // otherwise it asks first and tells the dialog whether this is an edit.
        if (scheduleData == null || isNotEditedFields()) {
            view.finish();
        } else {
            view.showExitDialog(mode.equals(Mode.Edit));
        }
    }

    @Override
    public void updateTextField(String title, String desc, String place) {
        if (scheduleData == null)
            return;
        scheduleData.setTitle(title);
        scheduleData.setDescription(desc);
        scheduleData.setLocation(place);
    }

    private boolean isNotEditedFields() {
        // Compares the fields one by one. scheduleData's title, description, location, times and
        // image must not be null or equals throws; category and time zone are compared by id, with
        // 0 standing for null.
        return scheduleData.getDescription().equals(initData.getDescription()) &&
                scheduleData.getTitle().equals(initData.getTitle()) &&
                scheduleData.getLocation().equals(initData.getLocation()) &&
                scheduleData.getStartTime().equals(initData.getStartTime()) &&
                scheduleData.getEndTime().equals(initData.getEndTime()) &&
                scheduleData.getImage().equals(initData.getImage()) &&
                isNotEditedCategory() &&
                isNotEditedTimezone();
    }

    private boolean isNotEditedTimezone() {
        int currentId = scheduleData.getTimeZone() != null ? scheduleData.getTimeZone().getTimezoneId() : 0;
        int initialId = initData.getTimeZone() != null ? initData.getTimeZone().getTimezoneId() : 0;
        return currentId == initialId;
    }

    private boolean isNotEditedCategory() {
        int currentId = scheduleData.getCategory() != null ? scheduleData.getCategory().getCategoryId() : 0;
        int initialId = initData.getCategory() != null ? initData.getCategory().getCategoryId() : 0;
        return currentId == initialId;
    }

    private String toZonedDateTime(LocalDateTime time) {
        return toZonedDateTime(time.atZone(getZoneId()));
    }

    private String toZonedDateTime(ZonedDateTime time) {
        return time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /**
     * When no time zone is set, the default one is stored on the schedule and then used.
     */
    private ZoneId getZoneId() {
        if (scheduleData.getTimeZone() == null) {
            scheduleData.setTimeZone(ScheduleTimeZone.getDefaultTimezone());
        }
        return ZoneId.of(scheduleData.getTimeZone().getTimezone());
    }

    public ScheduleTimeZone findAisaSeoul(List<ScheduleTimeZone> timezones) {
        for (ScheduleTimeZone data : timezones) {
            if (data.getTimezone().equals(ASIA_SEOUL)) {
                return data;
            }
        }
        // Used when no entry is named Asia/Seoul.
        return ScheduleTimeZone.getDefaultTimezone();
    }

    @Override
    public void request() {
        String title = scheduleData.getTitle();
        String description = scheduleData.getDescription();
        String location = scheduleData.getLocation();

        String startTime = scheduleData.getStartTime();
        String endTime = scheduleData.getEndTime();
        boolean isAllDay = scheduleData.isAllday();

        int timeZoneId;
        // The checks run in this order and stop at the first failure: blank title, title over 75
        // characters, no category, a span over 31 days, description over 300, location over 75.
        // Description and location must not be null.
        if (title.isEmpty() || title.trim().isEmpty()) {
            view.showTitleInput();
            return;
        }

        if (title.length() > 75) {
            view.showTitleLengthOver();
            return;
        }

        if (scheduleData.getCategory() == null) {
            view.showCategoryIsNotSelected();
            return;
        }
        if (isOver31Days(startTime, endTime, isAllDay)) {
            view.showIsOver31Days();
            return;
        }

        if (description.length() > 300) {
            view.showDescLengthOver();
            return;
        }

        if (location.length() > 75) {
            view.showPlaceLengthOver();
            return;
        }


        // All-day schedules send time zone id 0.
        timeZoneId = isAllDay ? 0 : scheduleData.getTimeZone().getTimezoneId();

        if (isAllDay) {
            startTime = LocalDate.parse(startTime).format(DateTimeFormatter.ISO_LOCAL_DATE);
            // The all-day end date is sent one day later; for example, an event that starts and
            // ends on the same date is sent with its end on the next date.
            endTime = LocalDate.parse(endTime).plusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE); //allday 업데이트시
        }

        String image = scheduleData.getImage();
        int categoryId = scheduleData.getCategory().getCategoryId();
        ScheduleRequestBody data = ScheduleRequestBody.newInstance(calendarId, categoryId, title, startTime, endTime, isAllDay, timeZoneId, description, image, location, pushyn);

        Observable<ScheduleUpdateResult> single;
        if (mode == Mode.Edit) {
            data.setScheduleId(scheduleData.getScheduleId());
            single = api.updateSchedule(grpcode, data);
        } else {
            single = api.postSchedule(grpcode, data);
        }
        rm.subscribe(single, new Consumer<ScheduleUpdateResult>() {
            @Override
            public void accept(ScheduleUpdateResult scheduleUpdateResult) {
                // Edits report the existing id; new schedules report the id returned by the
                // server.
                view.updateList(mode == Mode.Edit ? scheduleData.getScheduleId() : scheduleUpdateResult.getScheduleId());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A NestedCafeException's message is shown as it is; any other failure shows the
                // generic network error.
                if (throwable instanceof NestedCafeException) {
                    view.showShowError(throwable.getMessage());
                } else {
                    view.showNetworkError();
                }
            }
        });
    }

    private LocalDate getLocalDate(String value, boolean isAllDay) {
        return isAllDay ? LocalDate.parse(value) : ZonedDateTime.parse(value).toLocalDate();
    }

    public void setScheduleData(ScheduleData scheduleData) {
        this.scheduleData = scheduleData;
    }

    /**
     * When no date has been set, this defaults to today on first read and keeps it.
     */
    public LocalDate getSelectedDate() {
        if (selectedDate == null) {
            selectedDate = LocalDate.now();
        }
        return selectedDate;
    }

    /**
     * True when the end minus 31 days is still after the start. A start on day 1 with an end on
     * day 32 is exactly 31 days and passes, while an end on day 33 fails. Strings that are not
     * all-day are compared as instants, so their offsets count.
     */
    public boolean isOver31Days(String startTime, String endTime, boolean isAllDay) {
        if (isAllDay) {
            LocalDate startDate = LocalDate.parse(startTime);
            LocalDate endDate = LocalDate.parse(endTime);
            return endDate.minusDays(31).isAfter(startDate);
        } else {
            ZonedDateTime startDate = ZonedDateTime.parse(startTime);
            ZonedDateTime endDate = ZonedDateTime.parse(endTime);
            return endDate.minusDays(31).isAfter(startDate);
        }
    }
}
