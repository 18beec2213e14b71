/*
 * Holds the month-grid ViewPager and its adapter for one calendar view, and forwards month data,
 * date selection and schedule updates to the adapter by page position. The constructor binds the
 * pager found in the given view to a new adapter. setViewEventListener hands the callback to the
 * adapter and registers a page-change listener. syncScrollWithViewPager makes another pager drive
 * the grid's current page.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;
import java.util.List;

import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;

//class활용하여 viewpager 구현
public class CalendarPagerContext {

    public final ViewPager gridViewPager;
    public final CalendarMonthPagerAdapter adapter;
    /**
     * Stays null until syncScrollWithViewPager is called.
     */
    public ViewPager syncedViewPager;
    public final Context context;
    public CalendarCallback viewEventListener;

    public CalendarPagerContext(View view) {
        context = view.getContext();
        gridViewPager = (ViewPager) view.findViewById(R.id.calendar_viewpager_grid);
        adapter = new CalendarMonthPagerAdapter();
        // Keeps up to three pages on each side of the current one alive, so holders for
        // neighbouring months can still be found by position.
        gridViewPager.setOffscreenPageLimit(3);
        gridViewPager.setAdapter(adapter);
    }

    public void render(List<CalendarMonthData> calendars, int position) {
       // The adapter gets the data before the pager moves, so the page at that position already
       // exists when it is shown.
       adapter.setCurrentCalendars(calendars, position);
       gridViewPager.setCurrentItem(position,false);
    }

    public void selectTargetDate(LocalDate targetDate, int position) {
      // The holder is null when no page for that position has been created, and the selection is
      // then skipped.
      CalendarPageHolder holder =  adapter.getCurrentPageHolder(position);
      if(holder != null) holder.selectTargetDate(targetDate);
    }

    // 캘린더 클릭 이벤트 등록
    public void setViewEventListener(CalendarCallback listener) {
        this.viewEventListener = listener;
        adapter.setCalendarEventListener(listener);
        // Each call registers one more change listener, so calling this twice leaves two listeners
        // on the pager.
        gridViewPager.addOnPageChangeListener(new CalendarPageChangeListener(this));
    }

    public void showEmptyCalendarWithoutSchedule(int position) {
        adapter.updateEmptyCalendar(position);
    }

    public void updateCalendar(List<DateViewState> viewStates, int updateToken, int position) {
        adapter.updateCalendar(viewStates, updateToken, position);
    }

    // 다른 ViewPager와 스크롤 싱크 맞추는 메서드
    public void syncScrollWithViewPager(ViewPager viewPager) {
        this.syncedViewPager = viewPager;

        // Each call adds a listener to the given pager; listeners on earlier pagers stay in place.
        // A page chosen in that pager brings the calendar to the same page without animation.
        syncedViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                gridViewPager.setCurrentItem(position, false);
            }
        });
    }
}
