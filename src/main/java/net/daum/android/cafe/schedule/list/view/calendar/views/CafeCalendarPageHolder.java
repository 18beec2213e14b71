/*
 * Pairs one month's RecyclerView with its CafeCalendarAdapter and forwards pager requests to that
 * adapter. setViews must run first, because the adapter is null until then. Only
 * getViewLineHeightDp guards that case, by returning 0.
 */
package net.daum.android.cafe.schedule.list.view.calendar.views;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;

import org.threeten.bp.LocalDate;

public class CafeCalendarPageHolder {

    private RecyclerView recyclerView;
    private CafeCalendarAdapter adapter;

    public void setViews(RecyclerView recyclerView, CafeCalendarAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getView() {
        return recyclerView;
    }

    public int getViewLineHeightDp() {

        return adapter != null ? adapter.getViewLineHeightDp() : 0;
    }

    public void updateCalendarData(List<DateViewState> dateViewStateList, int categoryId) {
        adapter.updateCalendarData(dateViewStateList, categoryId);
    }

    public void selectTargetDate(LocalDate targetDate) {
        adapter.selectTargetDate(targetDate);
    }

    public void updateEmptyCalendar() {
        adapter.updateEmptyCalendar();
    }
}
