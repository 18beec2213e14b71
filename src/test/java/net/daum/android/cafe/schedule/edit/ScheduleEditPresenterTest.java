/*
 * Tests ScheduleEditPresenter's checks before a save and the strings it writes into ScheduleData
 * for start and end times. A proxy ScheduleEditView records each call as the method name, followed
 * by its arguments in brackets when there are any. setUp builds a valid schedule: a title, a
 * category with id 3, the default time zone and one hour at +09:00. Each test breaks or changes
 * one field of it. request() is judged by its first view call; setDateTime, setTimezone and
 * setAllDay are judged by the stored strings.
 */
package net.daum.android.cafe.schedule.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.daum.android.cafe.MainApplication;

import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ScheduleEditView;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ScheduleEditPresenterTest {

    /**
     * A list, so repeated calls and their order are all kept.
     */
    private final List<String> calls = new ArrayList<>();
    private ScheduleEditPresenter presenter;
    private ScheduleData data;

    @Before
    public void setUp() {
        ScheduleEditView view = (ScheduleEditView) Proxy.newProxyInstance(
                ScheduleEditView.class.getClassLoader(), new Class<?>[]{ScheduleEditView.class},
                (proxy, method, args) -> {
                    // Calls with no arguments record only the bare name, which is what the request
                    // assertions compare against.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        presenter = new ScheduleEditPresenter(view);
        presenter.init("grp", 1, "fld");

        data = new ScheduleData();
        data.setTitle("Meeting");
        // Empty optional text fields, so only the field a test changes can trip a check.
        data.setDescription("");
        data.setLocation("");
        data.setImage("");
        ScheduleCategory category = new ScheduleCategory();
        category.setCategoryId(3);
        data.setCategory(category);
        data.setTimeZone(ScheduleTimeZone.getDefaultTimezone());
        // One hour on one day at +09:00, far inside the 31-day limit.
        data.setStartTime("2024-03-01T10:00+09:00");
        data.setEndTime("2024-03-01T11:00+09:00");
        // The tests below change data after this call and expect request() and the getters to
        // reflect it, so the presenter keeps working on this same object.
        presenter.setScheduleData(data);
    }

    /**
     * Clears the record first, so index 0 is this request's first view call; a request that calls
     * the view not at all throws IndexOutOfBoundsException here.
     */
    private String requestAndGetCall() {
        calls.clear();
        presenter.request();
        return calls.get(0);
    }

    @Test
    public void requestStopsAtTheFirstInvalidField() {
        // A title of only spaces counts as no title.
        data.setTitle("   ");
        assertEquals("showTitleInput", requestAndGetCall());

        // A 76-character title is over the length limit.
        data.setTitle(new String(new char[76]).replace('\0', 'a'));
        assertEquals("showTitleLengthOver", requestAndGetCall());

        data.setTitle("Meeting");
        data.setCategory(null);
        assertEquals("showCategoryIsNotSelected", requestAndGetCall());

        // A category with no id set passes, so only a null category counts as not selected.
        data.setCategory(new ScheduleCategory());
        // The end is moved to 32 days after the start, over the limit.
        data.setEndTime("2024-04-02T11:00+09:00");
        assertEquals("showIsOver31Days", requestAndGetCall());

        data.setEndTime("2024-03-01T11:00+09:00");
        // Each earlier field has been put back to valid, so this order follows the order the
        // presenter checks them in: 301 characters of description, then 76 of location.
        data.setDescription(new String(new char[301]).replace('\0', 'd'));
        assertEquals("showDescLengthOver", requestAndGetCall());

        data.setDescription("");
        data.setLocation(new String(new char[76]).replace('\0', 'p'));
        assertEquals("showPlaceLengthOver", requestAndGetCall());
    }

    @Test
    public void aRangeOfExactly31DaysIsAllowed() {
        // All-day ranges compare dates: January has 31 days, so January 1 to February 1 is exactly
        // 31 and allowed, and a day more is over. Timed ranges compare instants, so one minute
        // past the same 31 days is over.
        assertFalse(presenter.isOver31Days("2024-01-01", "2024-02-01", true));
        assertTrue(presenter.isOver31Days("2024-01-01", "2024-02-02", true));
        assertFalse(presenter.isOver31Days("2024-01-01T10:00+09:00", "2024-02-01T10:00+09:00", false));
        assertTrue(presenter.isOver31Days("2024-01-01T10:00+09:00", "2024-02-01T10:01+09:00", false));
    }

    @Test
    public void datesAreStoredAsPlainDatesForAllDayAndWithTheZoneOffsetOtherwise() {
        LocalDateTime start = LocalDateTime.of(2024, 3, 5, 9, 30);
        LocalDateTime end = LocalDateTime.of(2024, 3, 5, 10, 30);

        // Not all-day, so the strings carry seconds and the zone's offset; the default zone gives
        // +09:00.
        presenter.setDateTime(start, end);
        assertEquals("2024-03-05T09:30:00+09:00", data.getStartTime());
        assertEquals("2024-03-05T10:30:00+09:00", data.getEndTime());

        ScheduleTimeZone newYork = new ScheduleTimeZone();
        newYork.setTimezone("America/New_York");
        newYork.setTimezoneId(7);
        // Changing the zone keeps the wall-clock 09:30 and rewrites only the offset: New York on
        // March 5, 2024 is on standard time, -05:00.
        presenter.setTimezone(newYork);
        assertEquals("2024-03-05T09:30:00-05:00", data.getStartTime());

        // All-day stores bare dates, with no time or offset.
        presenter.setAllDay(true);
        presenter.setDateTime(start, end);
        assertEquals("2024-03-05", data.getStartTime());
        assertEquals("2024-03-05", data.getEndTime());
    }

    @Test
    public void anAllDayScheduleKeepsItsDatesWhenTheZoneChanges() {
        presenter.setAllDay(true);
        presenter.setDateTime(LocalDateTime.of(2024, 3, 5, 0, 0), LocalDateTime.of(2024, 3, 7, 0, 0));

        ScheduleTimeZone newYork = new ScheduleTimeZone();
        newYork.setTimezone("America/New_York");
        newYork.setTimezoneId(7);
        // All-day dates carry no offset, so changing the zone leaves them unchanged.
        presenter.setTimezone(newYork);
        assertEquals("2024-03-05", data.getStartTime());
        assertEquals("2024-03-07", data.getEndTime());
    }

    @Test
    public void aScheduleWithoutZoneGetsSeoul() {
        // With no zone set, setDateTime fills in Asia/Seoul before formatting, giving +09:00.
        data.setTimeZone(null);
        presenter.setDateTime(LocalDateTime.of(2024, 7, 1, 8, 0), LocalDateTime.of(2024, 7, 1, 9, 0));
        assertEquals("Asia/Seoul", data.getTimeZone().getTimezone());
        assertEquals("2024-07-01T08:00:00+09:00", data.getStartTime());
    }

    @Test
    public void seoulIsPickedFromTheServerListOrDefaulted() {
        ScheduleTimeZone utc = new ScheduleTimeZone();
        utc.setTimezone("UTC");
        ScheduleTimeZone seoul = new ScheduleTimeZone();
        seoul.setTimezone("Asia/Seoul");
        seoul.setTimezoneId(42);
        // Picks the entry named Asia/Seoul from the list, keeping its id 42; without one, a
        // default with id 1 is returned.
        assertEquals(42, presenter.findAisaSeoul(Arrays.asList(utc, seoul)).getTimezoneId());
        assertEquals(1, presenter.findAisaSeoul(Arrays.asList(utc)).getTimezoneId());
    }
}
