/*
 * Binds a schedule row that also begins a date group. It runs the base event binding, then shows
 * the row's date label and hides the upper connector line when the item is the first date in the
 * list.
 */
package net.daum.android.cafe.schedule.list.view;

import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.util.function.Consumer;

public class ScheduleEventAndDateViewHolder extends ScheduleEventViewHolder {

    private final View leftTopLine;
    private final TextView dateText;

    public ScheduleEventAndDateViewHolder(View itemView, Consumer<Integer> itemClickPosition) {
        super(itemView, itemClickPosition);

        leftTopLine = itemView.findViewById(R.id.schedule_event_view_top_line);
        dateText = (TextView) itemView.findViewById(R.id.item_schedule_text_date);
    }

    @Override
    public void bind(ScheduleViewData item) {
        super.bind(item);
        // The first date in the list has no row above it, so there is no line to draw.
        leftTopLine.setVisibility(item.isFirstDateOfList() ? View.GONE : View.VISIBLE);
        dateText.setText(item.getDateText());
    }
}
