/*
 * Calendar view that inflates the calendar layout into itself and forwards each CalendarView call
 * to a CalendarPagerContext it owns. Callers drive it through the interface: createCalendarPages
 * builds the month pages, then selectTargetDate or updateCalendarPage change them, and
 * setViewEventListener routes user events back. The widget holds no state of its own beyond the
 * presenter.
 */
package net.daum.android.cafe.schedule.list.view.calendar;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;
import java.util.List;

import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;

import unnamed.CalendarCallback;
import unnamed.CalendarPagerContext;
import unnamed.CalendarView;

public class CafeCalendarWidget extends RelativeLayout implements CalendarView {
    public final CalendarPagerContext presenter;

    /**
     * Each constructor inflates the layout before creating the presenter, so the presenter is
     * handed a widget whose child views already exist.
     */
    public CafeCalendarWidget(final Context context) {
        super(context);
        inflate(getContext(), R.layout.view_calendar, this);
        presenter = new CalendarPagerContext(this);
    }

    public CafeCalendarWidget(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.view_calendar, this);
        presenter = new CalendarPagerContext(this);
    }

    public CafeCalendarWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_calendar, this);
        presenter = new CalendarPagerContext(this);
    }

    @Override
    public void createCalendarPages(final List<CalendarMonthData> dataList, final int todayPageIndex) {
        presenter.render(dataList, todayPageIndex);
    }

    @Override
    public void selectTargetDate(LocalDate date, int pageIndex) {
        presenter.selectTargetDate(date, pageIndex);
    }

    @Override
    public void setViewEventListener(final CalendarCallback callback) {
        presenter.setViewEventListener(callback);
    }

    public void showEmptyCalendarWithoutSchedule(int pageCount) {
        presenter.showEmptyCalendarWithoutSchedule(pageCount);
    }

    /**
     * Hands the ViewPager to the presenter so that the calendar's scrolling can follow it.
     */
    @Override
    public void syncScrollWithViewPager(ViewPager viewPager) {
        presenter.syncScrollWithViewPager(viewPager);
    }

    /**
     * Passes the changed day states, the page they belong to and the target index straight to the
     * presenter's updateCalendar.
     */
    @Override
    public void updateCalendarPage(List<DateViewState> updatedViewStates, int pageIndex, int targetIndex) {
        presenter.updateCalendar(updatedViewStates, pageIndex, targetIndex);
    }
}
