/*
 * Holds one date cell of a RecyclerView calendar. The constructor looks up the cell's views once
 * and wires a click that logs a tiara click and passes the adapter position to dateClickListener.
 * bind draws a day: its number, a spoken description, up to three event dots and the selected or
 * today styling. clear blanks a cell. Every bind resets clickability and dotLayout visibility, so
 * a recycled cell that was cleared draws correctly again.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;
import net.daum.android.cafe.util.CafeStringUtil;

/**
 * One date cell of a CalendarMonthAdapter month (item_calendar_date): bind() fills a real day,
 * clear() blanks a leading cell so it cannot be clicked. As the older CafeCalendarItemViewHolder.
 */
public final class DateViewHolder extends RecyclerView.ViewHolder {
    private final TextView dateText;
    private final View selectedDate;
    private final View dotLayout;
    private final View dot1View;
    private final View dot2View;
    private final View dot3View;
    private final View dotMoreView;

    public DateViewHolder(View view, Consumer<Integer> dateClickListener) {
        super(view);
        this.dateText = view.findViewById(R.id.item_date_title);
        this.selectedDate = view.findViewById(R.id.item_date_selected);
        this.dotLayout = view.findViewById(R.id.item_calendar_layout_events);
        this.dot1View = view.findViewById(R.id.item_calendar_dot_1);
        this.dot2View = view.findViewById(R.id.item_calendar_dot_2);
        this.dot3View = view.findViewById(R.id.item_calendar_dot_3);
        this.dotMoreView = view.findViewById(R.id.item_calendar_dot_more);
        // The adapter position goes to the listener, which subtracts the week offset itself.
        view.setOnClickListener(v -> {
            CafeTiaraLogger.click(Section.calendar, Page.article_list, Layer.day);
            // If the holder is not bound, getBindingAdapterPosition gives -1.
            // DateViewHolderListener then computes a negative index and ignores the click.
            dateClickListener.accept(getBindingAdapterPosition());
        });
    }

    public void bind(DateViewState dateViewState) {
        // A recycled cell may have been cleared, which made it unclickable.
        itemView.setClickable(true);
        dateText.setText(String.valueOf(dateViewState.getDate()));
        // A null colour list counts as zero events, which picks the no-schedule description; any
        // event picks the other one.
        int eventSize = dateViewState.getEventColors() != null ? dateViewState.getEventColors().size() : 0;
        itemView.setContentDescription(CafeStringUtil.getTemplateMessage(
                itemView.getContext(),
                eventSize > 0
                        ? R.string.ScheduleListView_mon_date_have_schedule_description
                        : R.string.ScheduleListView_mon_date_no_schedule_description,
                String.valueOf(dateViewState.getDate())));
        setDotViews(dateViewState.getEventColors());
        // setDateView sets dotLayout visibility in every branch, which undoes the GONE that clear
        // left on a recycled cell.
        setDateView(dateViewState.isToday(), dateViewState.isSelected());
    }

    /**
     * A selected cell shows the selection mark and no dots; today is bold.
     */
    private void setDateView(boolean isToday, boolean isSelected) {
        // Selection wins over today: a cell that is both is drawn with the normal typeface and the
        // selection colour, and its dots are hidden.
        if (isSelected) {
            dateText.setTypeface(null, Typeface.NORMAL);
            dateText.setTextColor(itemView.getResources().getColor(R.color.schedule_grid_date_select));
            selectedDate.setVisibility(View.VISIBLE);
            dotLayout.setVisibility(View.GONE);
        } else if (isToday) {
            dateText.setTypeface(null, Typeface.BOLD);
            dateText.setTextColor(itemView.getResources().getColor(R.color.schedule_grid_date_today));
            selectedDate.setVisibility(View.GONE);
            dotLayout.setVisibility(View.VISIBLE);
        } else {
            dateText.setTypeface(null, Typeface.NORMAL);
            dateText.setTextColor(itemView.getResources().getColor(R.color.schedule_grid_date_default));
            selectedDate.setVisibility(View.GONE);
            dotLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Up to three dots in the events' colours; above three, two dots and the more mark.
     */
    private void setDotViews(List<String> eventColors) {
        int eventColorSize = eventColors != null ? eventColors.size() : 0;
        // Worked example: with five colours the more mark shows, dot 3 is hidden (size is not
        // exactly 3), and dots 2 and 1 take colours 1 and 0. With three colours all three dots
        // show and the more mark is hidden.
        dotMoreView.setVisibility(eventColorSize > 3 ? View.VISIBLE : View.GONE);
        // Dot 3 appears only at exactly three events, so it never shows beside the more mark.
        setDot(dot3View, eventColorSize == 3 ? eventColors.get(2) : null);
        setDot(dot2View, eventColorSize > 1 ? eventColors.get(1) : null);
        setDot(dot1View, eventColorSize > 0 ? eventColors.get(0) : null);
    }

    private void setDot(View dotView, String eventColor) {
        if (eventColor == null) {
            dotView.setVisibility(View.GONE);
            return;
        }
        // mutate gives this cell its own drawable state, so recoloring one dot does not recolor
        // dots of other cells sharing the same background. A background that is not a
        // GradientDrawable is shown with its own colour.
        if (dotView.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) dotView.getBackground().mutate()).setColor(getColorFromString(eventColor));
        }
        dotView.setVisibility(View.VISIBLE);
    }

    /**
     * A colour that Color.parseColor rejects shows as white.
     */
    private int getColorFromString(String eventColor) {
        try {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
            // IllegalArgumentException on anything it cannot parse, which is caught below.
            return Color.parseColor(eventColor);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    /**
     * Used for the blank cells before the first day of the month. It hides the dots and the
     * selection mark, empties the text and makes the cell unclickable until the next bind.
     */
    public void clear() {
        dateText.setText("");
        dotLayout.setVisibility(View.GONE);
        selectedDate.setVisibility(View.GONE);
        itemView.setClickable(false);
    }
}
