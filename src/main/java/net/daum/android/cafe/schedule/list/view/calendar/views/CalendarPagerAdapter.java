/*
 * Feeds a ViewPager one month per page from calendarMonthDataList. Each page is a seven-column
 * RecyclerView with its own CafeCalendarAdapter, wrapped in a CafeCalendarPageHolder. The holder
 * is kept in pageHolderMap under a year-month key while the page exists. Outside updates look up
 * that holder by position, so they reach only pages that are currently instantiated. Date clicks
 * from every page go through one shared listener to CalendarViewEventListener, and the app bar
 * height is set once from the start page.
 */
package net.daum.android.cafe.schedule.list.view.calendar.views;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.cafe.schedule.list.view.calendar.CalendarViewEventListener;
import net.daum.android.cafe.schedule.list.view.calendar.model.CalendarMonthData;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.function.Consumer;

import org.threeten.bp.LocalDate;

public class CalendarPagerAdapter extends PagerAdapter {

    private List<CalendarMonthData> calendarMonthDataList = new ArrayList<>();
    private HashMap<String, CafeCalendarPageHolder> pageHolderMap = new HashMap<>();

    private int startPosition;

    /**
     * Stays true until the start page has reported its height; getAndSet lets that report happen
     * only once.
     */
    private AtomicBoolean changeWrapperHeightOnce = new AtomicBoolean(true);
    private CalendarViewEventListener calendarViewEvent;

    @Override
    public int getCount() {
        return calendarMonthDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page's RecyclerView itself as the key
        // object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the holder means the month gets a new adapter if the pager instantiates it
        // again.
        pageHolderMap.remove(getKeyFromPosition(position));
        container.removeView((View) object);
    }

    private Consumer<LocalDate> dateClickListener = new Consumer<LocalDate>() {
        @Override
        public void accept(LocalDate localDate) {
            // The listener may be set after pages exist, so it is read at click time; if it is
            // null, the click is dropped.
            if (calendarViewEvent != null) {
                calendarViewEvent.onDateClick(localDate);
            }
        }
    };

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final CalendarMonthData dateDataSet = calendarMonthDataList.get(position);
        String monthKey = getKeyFromPosition(position);
        CafeCalendarPageHolder pageHolder;
        if (pageHolderMap.containsKey(monthKey)) {
            pageHolder = pageHolderMap.get(monthKey);
        } else {
            pageHolder = new CafeCalendarPageHolder();
            pageHolder.setViews(createGridView(container.getContext()), new CafeCalendarAdapter(dateDataSet, dateClickListener));
            pageHolderMap.put(monthKey, pageHolder);
        }

        setCalendarWrapperHeight(position, pageHolder);
        container.addView(pageHolder.getView());
        return pageHolder.getView();
    }

    private void setCalendarWrapperHeight(int position, CafeCalendarPageHolder pageHolder) {
        // The flag is consumed before the listener null check. The listener must therefore be set
        // before the start page is instantiated, or the height is never reported. With 5 week
        // lines, the reported height is 5 * 40 + 50 = 250 dp.
        if (position == startPosition && changeWrapperHeightOnce.getAndSet(false) && calendarViewEvent != null) {  //첫 시작 월이면서 한번만
            int addPadding = 50;
            calendarViewEvent.updateAppBarHeight(pageHolder.getViewLineHeightDp() + addPadding);
        }
    }

    public CafeCalendarPageHolder getCurrentPageHolder(int position) {
        return pageHolderMap.get(getKeyFromPosition(position));
    }

    /**
     * Joins year and month with no zero padding, so month 3 adds one digit and month 11 adds two.
     */
    private String getKeyFromPosition(int position) {
        LocalDate date = calendarMonthDataList.get(position).getDate();
        return String.format("%d%d", date.getYear(), date.getMonthValue());
    }

    public LocalDate getLocalDateTime(int position) {
        CalendarMonthData monthData = calendarMonthDataList.get(position);
        return monthData.getDate();
    }

    public void setCurrentCalendars(List<CalendarMonthData> monthDatas, int startPosition) {
        this.startPosition = startPosition;
        // Appends to the existing list rather than replacing it, so startPosition is an index into
        // the combined list.
        calendarMonthDataList.addAll(monthDatas);
        notifyDataSetChanged();
    }

    public void updateCalendar(List<DateViewState> dateViewStateList, int categoryId, int position) {
        // A month without a live page has no holder and is skipped, not queued.
        CafeCalendarPageHolder pageHolder = pageHolderMap.get(getKeyFromPosition(position));
        if (pageHolder != null) {
            pageHolder.updateCalendarData(dateViewStateList, categoryId);
        }
    }

    public void updateEmptyCalendar(int position) {
        CafeCalendarPageHolder pageHolder = pageHolderMap.get(getKeyFromPosition(position));
        if (pageHolder != null) {
            pageHolder.updateEmptyCalendar();
        }
    }

    private RecyclerView createGridView(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Adds 19 dp of side padding around the grid. With 7 columns, each row holds one week of
        // cells.
        int padding = UIUtil.dp2px(19);
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));

        return recyclerView;
    }


    public void setCalendarEventListener(CalendarViewEventListener calendarViewEvent) {
        this.calendarViewEvent = calendarViewEvent;
    }

}
