/*
 * Holds the display state of one calendar day: its number, whether it is today, whether it is
 * selected, and the colour strings of its events. Only the selection can change after
 * construction.
 */
package net.daum.android.cafe.schedule.list.view.calendar.model;

import java.util.List;

public class DateViewState {

    private List<String> eventColors;
    private final int date;
    private boolean selected;
    private final boolean today;

    public DateViewState(int date, boolean today, List<String> eventColors) {
        this.date = date;
        this.today = today;
        this.eventColors = eventColors;
    }

    public int getDate() {
        return date;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<String> getEventColors() {
        return eventColors;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A null colour list counts the same as an empty one.
     */
    public boolean isNoEvents() {
        return eventColors == null || eventColors.isEmpty();
    }

}
