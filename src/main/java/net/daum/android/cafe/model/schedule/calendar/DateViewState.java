/*
 * One calendar cell: its day number, whether it is today, a mutable selection flag and the event
 * color strings shown on it.
 */
package net.daum.android.cafe.model.schedule.calendar;

import java.util.List;

public class DateViewState {

    private final int date;
    private final boolean today;
    private boolean selected;
    private List<String> eventColors;

    public DateViewState(int date, boolean today, List<String> events) {
        this.date = date;
        this.today = today;
        this.eventColors = events;
    }

    public int getDate() {
        return date;
    }

    public List<String> getEventColors() {
        return eventColors;
    }

    /**
     * A null list counts as no events, so callers need not check for null first.
     */
    public boolean isNoEvents() {
        return eventColors == null || eventColors.isEmpty();
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isToday() {
        return today;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
