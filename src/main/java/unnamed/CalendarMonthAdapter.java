/*
 * Shows one month as a RecyclerView grid of date cells: cells before the week offset stay blank,
 * and each later cell shows one DateViewState for a day of the month. The adapter reads and writes
 * a shared CalendarMonthData, and each change to it is followed by a full notifyDataSetChanged
 * redraw.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;

public class CalendarMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CalendarMonthData monthData;
    public final Consumer onDateSelected;
    /**
     * Holds the token passed to the most recent updateCalendarData call; the initial -2 matches
     * only a caller that passes -2.
     */
    public final AtomicInteger lastUpdateToken = new AtomicInteger(-2);
    public final DateViewHolderListener dateViewHolderListener = new DateViewHolderListener(this);

    public CalendarMonthAdapter(CalendarMonthData calendarMonthData, Consumer<LocalDate> onDateSelected) {
        this.monthData = calendarMonthData;
        this.onDateSelected = onDateSelected;
    }

    /**
     * Adds one date line height per week row to the weekday header and the bottom padding; for
     * example, a 40px header, 10px padding, 50px lines and 5 week rows give 40 + 10 + 250 = 300px.
     */
    public int getViewHeight(Context context) {
        Resources res = context.getResources();

        int weekNamesHeight = res.getDimensionPixelSize(R.dimen.schedule_calendar_weekday_height);
        int paddingHeight = res.getDimensionPixelSize(R.dimen.schedule_calendar_bottom_padding);
        int textHeight = res.getDimensionPixelSize(R.dimen.schedule_calendar_date_line_height);

        int occupyLineCount = monthData.getWeekLines();
        int calendarTotalHeight = weekNamesHeight + paddingHeight + (textHeight * occupyLineCount);
        return calendarTotalHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_date, parent, false);

        // On landscape tablets each cell gets an equal share of the parent's current height per
        // week row, and integer division drops any leftover pixels.
        if (net.daum.android.cafe.util.UIUtil.isTablet() && parent.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int childHeight = parent.getHeight() / monthData.getWeekLines();
            layoutParams.height = childHeight;
            view.setLayoutParams(layoutParams);
        }
        return new DateViewHolder(view, dateViewHolderListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < monthData.getWeekOffset()) {
            ((DateViewHolder) holder).clear();
            return;
        }

        // With a week offset of 3 and 30 days, positions 3 to 32 map to date indices 0 to 29.
        if (position < monthData.getThisMonthDays() + monthData.getWeekOffset()) {
            int dateIndex = position - monthData.getWeekOffset();
            DateViewState dateViewState = monthData.getDateViewState(dateIndex);
            ((DateViewHolder) holder).bind(dateViewState);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the leading blank cells plus one cell per day, so the last week is not
        // padded with trailing blanks.
        return monthData.getThisMonthDays() + monthData.getWeekOffset();
    }

    public void selectTargetDate(LocalDate localDate) {
        // -1 하는 이유는 0부터 시작 인덱스기 때문임
        int eventPosition = localDate.getDayOfMonth() - 1;
        // Day 1 becomes index 0, which is the same indexing onBindViewHolder uses for date
        // indices.
        monthData.setSelect(eventPosition);

        notifyDataSetChanged();
    }

    public void updateCalendarData(List<DateViewState> newDateViewStateList, int updateToken) {
        // 동기화가 꼭 되어야 하는 로직.
        // race condition 이 발생하지 않아야 하는 곳
        int currentToken = lastUpdateToken.getAndSet(updateToken);

        if (updateToken == currentToken && newDateViewStateList.equals(monthData.getDateViewStateList())) {
            return;
        }
        monthData.setDateViewStateList(newDateViewStateList);
        notifyDataSetChanged();
    }

    public void updateEmptyCalendar() {
        notifyDataSetChanged();
    }
}
