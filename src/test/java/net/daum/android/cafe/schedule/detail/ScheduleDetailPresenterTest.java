/*
 * Tests ScheduleDetailPresenter against a view built as a JDK dynamic proxy, which stores each
 * call's argument array under the method's name so a test can read back what the presenter told
 * the view. init gets grp, a number, fld, the day's schedules, a schedule id, the day and a flag.
 * The tests then check four things: the day's time range and the highlight and scroll positions,
 * the -1 and skipped highlight cases, the nodataError path when grp or fld is missing, and the
 * arguments edit hands on.
 */
package net.daum.android.cafe.schedule.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import net.daum.android.cafe.model.schedule.ScheduleData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.daum.android.cafe.MainApplication;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** The day view of schedules, opened with the day's schedules already loaded by the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ScheduleDetailPresenterTest {

    /**
     * Keyed by method name, so a repeated call keeps only its last arguments. The LinkedHashMap
     * keeps first-call order, which the nodataError tests compare as a list.
     */
    private final Map<String, Object[]> calls = new LinkedHashMap<>();
    private final ScheduleDetailPresenter presenter = new ScheduleDetailPresenter(
            (ScheduleDetailContract.ScheduleDetailView) Proxy.newProxyInstance(
                    ScheduleDetailContract.ScheduleDetailView.class.getClassLoader(),
                    new Class<?>[]{ScheduleDetailContract.ScheduleDetailView.class},
                    (proxy, method, args) -> {
                        // Null is returned for every call, which fits only void or
                        // object-returning view methods; a primitive return type would throw on
                        // unboxing.
                        calls.put(method.getName(), args);
                        return null;
                    }));

    /**
     * Gson builds each schedule from JSON that holds only scheduleId. For example, schedules(4, 9)
     * yields two schedules with ids 4 and 9, in that order.
     */
    private static ArrayList<ScheduleData> schedules(long... ids) {
        ArrayList<ScheduleData> list = new ArrayList<>();
        for (long id : ids) {
            list.add(new Gson().fromJson("{\"scheduleId\":" + id + "}", ScheduleData.class));
        }
        return list;
    }

    @Test
    public void theDayIsShownWithTheClickedScheduleHighlighted() {
        ArrayList<ScheduleData> day = schedules(4, 9);
        presenter.init("grp", 3, "fld", day, 9, LocalDate.of(2024, 3, 5), true);

        Object[] update = calls.get("updateData");
        ZonedDateTime start = (ZonedDateTime) update[0];
        // The range starts at the day's start in the system default zone and ends exactly one day
        // later.
        assertEquals(LocalDate.of(2024, 3, 5).atStartOfDay(ZoneId.systemDefault()), start);
        assertEquals(start.plusDays(1), update[1]);
        assertEquals(day, update[2]);
        assertEquals(true, update[3]);
        // Schedule 9 sits at index 1 of the day's list, so both the highlight and the scroll
        // position are 1.
        assertEquals(1, calls.get("setHighlightItemPosition")[0]);
        assertEquals(1, calls.get("scrollToPosition")[0]);
        assertTrue(calls.containsKey("setTitle"));
    }

    @Test
    public void aScheduleMissingFromTheDayIsPassedAsNoPosition() {
        presenter.init("grp", 3, "fld", schedules(4), 7, LocalDate.of(2024, 3, 5), false);
        // Id 7 is not in the day's list, so it is passed as -1.
        assertEquals(-1, calls.get("setHighlightItemPosition")[0]);

        calls.clear();
        // An id of 0 means nothing to highlight: setHighlightItemPosition is not called at all,
        // not even with -1.
        presenter.init("grp", 3, "fld", schedules(4), 0, LocalDate.of(2024, 3, 5), false);
        assertTrue(!calls.containsKey("setHighlightItemPosition"));
    }

    @Test
    public void withoutACafeOrBoardThereIsNothingToShow() {
        presenter.init(null, 3, "fld", schedules(4), 4, LocalDate.of(2024, 3, 5), false);
        // nodataError must be the only call, so a null grp stops the presenter before any other
        // view update; an empty fld does the same.
        assertEquals(Arrays.asList("nodataError"), new ArrayList<>(calls.keySet()));
        calls.clear();
        presenter.init("grp", 3, "", schedules(4), 4, LocalDate.of(2024, 3, 5), false);
        assertEquals(Arrays.asList("nodataError"), new ArrayList<>(calls.keySet()));
    }

    @Test
    public void aScheduleOpenedWithoutItsBoardReportsNoData() {
        // A null third argument alone is enough to end on nodataError.
        presenter.initWithScheduleId("grp", 3, null, 4);
        assertEquals(Arrays.asList("nodataError"), new ArrayList<>(calls.keySet()));
    }

    @Test
    public void editingHandsTheScheduleWithItsCafeAndCalendar() {
        ArrayList<ScheduleData> day = schedules(4);
        presenter.init("grp", 3, "fld", day, 4, LocalDate.of(2024, 3, 5), false);
        presenter.edit(day.get(0));
        // The order differs from init's: grp, fld, then the number, then the schedule.
        assertEquals(Arrays.asList("grp", "fld", 3, day.get(0)), Arrays.asList(calls.get("startEditSchedule")));
    }
}
