/*
 * Lays out one month as a run of grid cells. The first getWeekOffset() cells stay blank, and each
 * cell after them shows one DateViewState from the shared CalendarMonthData. A cell click comes
 * back from the view holder as an adapter position. That position is turned into a list index,
 * marked selected in the same CalendarMonthData, and passed to the outside listener as a
 * LocalDate. Every change rebinds all cells with notifyDataSetChanged.
 */
package net.daum.android.cafe.schedule.list.view.calendar.views;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.daum.android.cafe.R;
import net.daum.android.cafe.schedule.list.view.calendar.model.CalendarMonthData;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;
import net.daum.android.cafe.util.function.Consumer;

import org.threeten.bp.LocalDate;

public class CafeCalendarAdapter extends RecyclerView.Adapter {

    private final CalendarMonthData calendarMonthData;
    private final Consumer<LocalDate> dateClickListener;

    /**
     * Holds the id of the category whose data was last applied. It starts at -2, so a first update
     * with any other id always refreshes.
     */
    private AtomicInteger currentCategoryId = new AtomicInteger(-2);

    public CafeCalendarAdapter(CalendarMonthData calendarMonthData, Consumer<LocalDate> dateClickListener) {
        this.calendarMonthData = calendarMonthData;
        this.dateClickListener = dateClickListener;
    }

    /**
     * Maps a clicked position to a date index: with a week offset of 3, position 5 gives index 2.
     * Positions in the blank lead, and NO_POSITION (-1) from an unbound holder, give a negative
     * index and are ignored.
     */
    private Consumer<Integer> clickItemPosition = new Consumer<Integer>() {
        @Override
        public void accept(Integer position) {
            int index = position - calendarMonthData.getWeekOffset();
            if (index < 0) {
                return;
            }
            DateViewState dateViewState = calendarMonthData.getDateViewState(index);

            calendarMonthData.setSelect(index);
            notifyDataSetChanged();
            dateClickListener.accept(calendarMonthData.getDate().withDayOfMonth(dateViewState.getDate()));
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_date, parent, false);
        return new CafeCalendarItemViewHolder(view, clickItemPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Blank leading cells are cleared so that a recycled holder does not keep an old date or
        // stay clickable.
        if (position < calendarMonthData.getWeekOffset()) {
            ((CafeCalendarItemViewHolder) holder).clear();
        } else if (position < calendarMonthData.getThisMonthDays() + calendarMonthData.getWeekOffset()) {
            DateViewState dateViewState = calendarMonthData.getDateViewState(position - calendarMonthData.getWeekOffset());
            ((CafeCalendarItemViewHolder) holder).bind(dateViewState);
        }
    }

    @Override
    public int getItemCount() {
        return calendarMonthData.getThisMonthDays() + calendarMonthData.getWeekOffset();
    }

    /**
     * Grid height in dp at 40 dp per week row, so 5 rows give 200.
     */
    public int getViewLineHeightDp() {

        return calendarMonthData.getWeekLines() * 40;
    }

    public void updateCalendarData(List<DateViewState> dateViewStateList, int categoryId) {
        // The new id is stored even when the update is skipped below.
        int beforeCategoryId = currentCategoryId.getAndSet(categoryId);
        // The rebind is skipped only when both the category and the list are unchanged; the lists
        // are compared with equals.
        if (beforeCategoryId == categoryId && dateViewStateList.equals(calendarMonthData.getDateViewStateList())) {
            return;
        }
        calendarMonthData.setDateViewStateList(dateViewStateList);
        notifyDataSetChanged();
    }

    public void selectTargetDate(LocalDate targetDate) {
        // Treats day N as index N - 1, so day 15 selects index 14.
        calendarMonthData.setSelect(targetDate.getDayOfMonth() - 1);
        notifyDataSetChanged();
    }

    public void updateEmptyCalendar() {
        notifyDataSetChanged();
    }
}
