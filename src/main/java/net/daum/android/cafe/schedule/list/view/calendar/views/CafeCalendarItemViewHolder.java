/*
 * Binds one calendar cell: the day number, an accessibility description saying whether the day has
 * schedules, up to three colored event dots with a more marker, and a today or selected style. The
 * adapter calls bind for a real day and clear for a blank leading cell. Both set clickability, so
 * a recycled holder takes on the state of its new position. A click sends a tracking event and
 * passes the current adapter position back to the adapter's callback.
 */
package net.daum.android.cafe.schedule.list.view.calendar.views;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.function.Consumer;

public class CafeCalendarItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView dateText;
    private final View selectedDate;
    private final View dotLayout;
    private final View dot1View;
    private final View dot2View;
    private final View dot3View;
    private final GradientDrawable dot1ViewBackground;
    private final GradientDrawable dot2ViewBackground;
    private final GradientDrawable dot3ViewBackground;
    private final View dotMoreView;

    public CafeCalendarItemViewHolder(View view, Consumer<Integer> dateClickListener) {
        super(view);
        this.dateText = (TextView) view.findViewById(R.id.item_date_title);
        this.selectedDate = view.findViewById(R.id.item_date_selected);
        this.dotLayout = view.findViewById(R.id.item_calendar_layout_events);
        this.dot1View = view.findViewById(R.id.item_calendar_dot_1);
        this.dot2View = view.findViewById(R.id.item_calendar_dot_2);
        this.dot3View = view.findViewById(R.id.item_calendar_dot_3);
        // The dot backgrounds are cast once here so that later binds only recolor them. This cast
        // throws unless the layout gives these views a GradientDrawable background.
        this.dot1ViewBackground = (GradientDrawable) dot1View.getBackground();
        this.dot2ViewBackground = (GradientDrawable) dot2View.getBackground();
        this.dot3ViewBackground = (GradientDrawable) dot3View.getBackground();
        this.dotMoreView = view.findViewById(R.id.item_calendar_dot_more);
        // getAdapterPosition is read at click time rather than captured here, because the holder
        // is reused for other positions.
        view.setOnClickListener(v -> {
            TiaraUtil.click(view.getContext(), "CAFE|BOARD_CAL", "BOARD_LIST", "cal_area day");
            dateClickListener.accept(getAdapterPosition());
        });
    }

    public void bind(DateViewState dateViewState) {
        // Restores the clickability that clear() turns off when this holder last showed a blank
        // cell.
        itemView.setClickable(true);
        String dateNumberString = String.format("%d", dateViewState.getDate());
        dateText.setText(dateNumberString);

        // A null color list counts as no events and selects the no-schedule description.
        int eventSize = dateViewState.getEventColors() != null ? dateViewState.getEventColors().size() : 0;
        itemView.setContentDescription(CafeStringUtil.getTemplateMessage(
                itemView.getContext(),
                eventSize > 0
                        ? R.string.ScheduleListView_mon_date_have_schedule_description
                        : R.string.ScheduleListView_mon_date_no_schedule_description,
                new String[]{dateViewState.getDate() + ""})
        );

        setDotViews(dateViewState.getEventColors());
        setDateView(dateViewState.isToday(), dateViewState.isSelected());

    }

    /**
     * Selection wins over today: a selected day uses the select color and normal weight, and hides
     * the dots behind the selection marker. Today alone is bold with its own color. Other days use
     * normal weight and the default color.
     */
    private void setDateView(boolean isToday, boolean isSelected) {
        dateText.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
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
     * Shows one dot per color for up to three colors. With more than three colors, only two dots
     * show and the more marker takes the third place. For example, four colors show dots 1 and 2
     * plus the marker, while exactly three show all three dots and no marker. Each view is set
     * visible or gone on every bind, so nothing carries over from a recycled cell.
     */
    private void setDotViews(List<String> eventColors) {
        int eventColorSize = eventColors != null ? eventColors.size() : 0;
        dotMoreView.setVisibility(eventColorSize > 3 ? View.VISIBLE : View.GONE);
        if (eventColorSize == 3) {
            dot3ViewBackground.setColor(getColorFromString(eventColors.get(2)));
            dot3View.setVisibility(View.VISIBLE);
        } else {
            dot3View.setVisibility(View.GONE);
        }

        if (eventColorSize > 1) {
            dot2ViewBackground.setColor(getColorFromString(eventColors.get(1)));
            dot2View.setVisibility(View.VISIBLE);
        } else {
            dot2View.setVisibility(View.GONE);
        }

        if (eventColorSize > 0) {
            dot1ViewBackground.setColor(getColorFromString(eventColors.get(0)));
            dot1View.setVisibility(View.VISIBLE);
        } else {
            dot1View.setVisibility(View.GONE);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, so such an
     * event color falls back to white instead of failing the bind.
     */
    private int getColorFromString(String eventColor) {
        try {
            return Color.parseColor(eventColor);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    /**
     * Empties a cell placed before the first day: no number, no dots, no selection marker and no
     * click.
     */
    public void clear() {
        dateText.setText("");
        dotLayout.setVisibility(View.GONE);
        selectedDate.setVisibility(View.GONE);
        itemView.setClickable(false);
    }

}
