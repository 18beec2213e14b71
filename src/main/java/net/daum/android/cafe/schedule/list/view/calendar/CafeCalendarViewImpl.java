/*
 * Drives the month calendar's ViewPager and its CalendarPagerAdapter. render loads the month pages
 * and jumps to one, and the update methods refill a page's days. Once setViewEventListener is
 * called, each page change reports the new month, reports an app bar height taken from that page's
 * row height, and moves a linked list pager to the same index. syncScrollWithViewPager adds the
 * reverse link, so both pagers stay on the same page. ViewPager returns early when asked for the
 * page it already shows, so the two listeners do not keep calling each other.
 */
package net.daum.android.cafe.schedule.list.view.calendar;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.schedule.list.view.calendar.model.CalendarMonthData;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;
import net.daum.android.cafe.schedule.list.view.calendar.views.CafeCalendarPageHolder;
import net.daum.android.cafe.schedule.list.view.calendar.views.CalendarPagerAdapter;
import net.daum.android.cafe.util.TiaraUtil;

import org.threeten.bp.LocalDate;

class CafeCalendarViewImpl implements CafeCalendarContract.View {

    private CalendarPagerAdapter calendarPagerAdapter;
    private CalendarViewEventListener calendarViewEventListener;
    private ViewPager calendarViewPager;
    private ViewPager listViewPager;

    private final Context context;

    public CafeCalendarViewImpl(View root) {
        context = root.getContext();

        calendarViewPager = (ViewPager) root.findViewById(R.id.calendar_viewpager_grid);
        calendarPagerAdapter = new CalendarPagerAdapter();
        // Keeps up to three month pages on each side of the current one built, so their holders
        // can still be found by index.
        calendarViewPager.setOffscreenPageLimit(3);
        calendarViewPager.setAdapter(calendarPagerAdapter);
    }

    @Override
    public void setViewEventListener(CalendarViewEventListener calendarViewEventListener) {
        this.calendarViewEventListener = calendarViewEventListener;
        calendarPagerAdapter.setCalendarEventListener(calendarViewEventListener);
        calendarViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Starts at -1, so the first selection is not logged as a swipe.
            int oldPosition = -1;

            @Override
            public void onPageSelected(int position) {

                // 최초 화면 들어왔을때 제외
                if (oldPosition > 0 && oldPosition != position) {
                    TiaraUtil.click(context, "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area swipe");
                }
                oldPosition = position;
                // Uses the listener passed to this method, not the field, so later field changes
                // do not affect this callback.
                calendarViewEventListener.updateCurrentMonth(calendarPagerAdapter.getLocalDateTime(position));
                updateViewFromCalendarAdapter(position);
                // Null until syncScrollWithViewPager has been called.
                if (listViewPager != null) {
                    listViewPager.setCurrentItem(position, false);
                }
            }
        });
    }

    @Override
    public void syncScrollWithViewPager(ViewPager viewPager) {
        listViewPager = viewPager;
        listViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                calendarViewPager.setCurrentItem(position, false);
            }
        });
    }

    private void updateViewFromCalendarAdapter(int position) {
        final CafeCalendarPageHolder currentPageHolder = calendarPagerAdapter.getCurrentPageHolder(position);
        // Nothing is reported while the page holder is not built yet or no listener is set.
        if (currentPageHolder != null && calendarViewEventListener != null) {
            final int viewLineHeightDp = currentPageHolder.getViewLineHeightDp();
            // A height of 0 or less is skipped; otherwise 50 is added, so 250 becomes 300.
            if (viewLineHeightDp > 0) {
                calendarViewEventListener.updateAppBarHeight(viewLineHeightDp + 50); // 오프셋값
            }
        }
    }

    @Override
    public void render(List<CalendarMonthData> calendarPageSet, int specIndex) {
        // The pages are loaded first so that specIndex exists when the pager jumps to it.
        calendarPagerAdapter.setCurrentCalendars(calendarPageSet, specIndex);
        calendarViewPager.setCurrentItem(specIndex, false);
    }

    @Override
    public void updateCalendar(List<DateViewState> schedules, int scheduleStartDay, int calendarPageIndex) {
        calendarPagerAdapter.updateCalendar(schedules, scheduleStartDay, calendarPageIndex);
    }

    @Override
    public void showEmptyCalendarWithoutSchedule(int index) {
        calendarPagerAdapter.updateEmptyCalendar(index);
    }

    @Override
    public void selectTargetDate(LocalDate selectedDate, int calendarPageIndex) {
        // Only an already-built page can show the selection; otherwise the call does nothing.
        final CafeCalendarPageHolder currentPageHolder = calendarPagerAdapter.getCurrentPageHolder(calendarPageIndex);
        if (currentPageHolder != null) {
            currentPageHolder.selectTargetDate(selectedDate);
        }
    }

}
