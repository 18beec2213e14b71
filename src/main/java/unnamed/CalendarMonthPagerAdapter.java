package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;
import net.daum.android.cafe.util.UIUtil;

/**
 * The schedule calendar's month pages (CalendarPagerContext's pager), one CalendarPageHolder per
 * month, kept by year and month while the page is attached. The older
 * schedule/list/view/calendar/views/CalendarPagerAdapter does the same over the threetenbp model.
 */
public final class CalendarMonthPagerAdapter extends PagerAdapter {
    public final List<CalendarMonthData> calendarMonthDataList = new ArrayList<>();
    public final HashMap<String, CalendarPageHolder> pageHolderMap = new HashMap<>();
    public int startPosition;
    /**
     * The app bar takes the start month's height once, when that page is first built.
     */
    public final AtomicBoolean changeWrapperHeightOnce = new AtomicBoolean(true);
    public CalendarCallback calendarViewEvent;

    @Override
    public int getCount() {
        return calendarMonthDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pageHolderMap.remove(getKeyFromPosition(position));
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String monthKey = getKeyFromPosition(position);
        CalendarPageHolder pageHolder = pageHolderMap.get(monthKey);
        if (pageHolder == null) {
            // A tapped date goes to the listener set at that time, if any.
            CalendarMonthAdapter adapter = new CalendarMonthAdapter(calendarMonthDataList.get(position), date -> {
                if (calendarViewEvent != null) {
                    calendarViewEvent.onDateClick(date);
                }
            });
            pageHolder = new CalendarPageHolder(createGridView(container.getContext()), adapter);
            pageHolderMap.put(monthKey, pageHolder);
        }
        setCalendarWrapperHeight(container.getContext(), position, pageHolder);
        container.addView(pageHolder.getView());
        return pageHolder.getView();
    }

    private void setCalendarWrapperHeight(Context context, int position, CalendarPageHolder pageHolder) {
        if (position == startPosition && changeWrapperHeightOnce.getAndSet(false) && calendarViewEvent != null) {
            calendarViewEvent.updateAppBarHeight(context.getResources().getDimensionPixelSize(R.dimen.schedule_navigation_bar_height), pageHolder.getViewHeight(context));
        }
    }

    public CalendarPageHolder getCurrentPageHolder(int position) {
        return pageHolderMap.get(getKeyFromPosition(position));
    }

    private String getKeyFromPosition(int position) {
        LocalDate date = calendarMonthDataList.get(position).getDate();
        return date.getYear() + "-" + date.getMonthValue();
    }

    public LocalDate getLocalDateTime(int position) {
        return calendarMonthDataList.get(position).getDate();
    }

    /**
     * Adds the months after those already shown; startPosition is the page shown first.
     */
    public void setCurrentCalendars(List<CalendarMonthData> monthDatas, int startPosition) {
        this.startPosition = startPosition;
        calendarMonthDataList.addAll(monthDatas);
        notifyDataSetChanged();
    }

    /**
     * updateToken (the category shown) lets a page skip a redraw of unchanged states; a page not
     * built now is drawn from its month data when it is.
     */
    public void updateCalendar(List<DateViewState> dateViewStateList, int updateToken, int position) {
        CalendarPageHolder pageHolder = pageHolderMap.get(getKeyFromPosition(position));
        if (pageHolder != null) {
            pageHolder.updateCalendarData(dateViewStateList, updateToken);
        }
    }

    public void updateEmptyCalendar(int position) {
        CalendarPageHolder pageHolder = pageHolderMap.get(getKeyFromPosition(position));
        if (pageHolder != null) {
            pageHolder.updateEmptyCalendar();
        }
    }

    /**
     * Seven columns, one per weekday.
     */
    private RecyclerView createGridView(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        int padding = UIUtil.dp2px(19);
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        return recyclerView;
    }

    public void setCalendarEventListener(CalendarCallback calendarViewEvent) {
        this.calendarViewEvent = calendarViewEvent;
    }
}
