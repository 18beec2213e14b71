/*
 * View holder for one category row: it looks up the name, color and check views once, reports
 * clicks through the given consumer, and bind updates the name and the check mark.
 */
package net.daum.android.cafe.schedule.list.view.category;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.util.function.Consumer;

public class ScheduleCategoryItemViewHolder extends RecyclerView.ViewHolder {
    private ImageView colorView, checkView;
    private TextView colorNameText;
    private ScheduleCategory item;

    public ScheduleCategoryItemViewHolder(View itemView, Consumer<Integer> itemClick) {
        super(itemView);
        colorNameText = (TextView) itemView.findViewById(R.id.item_schedule_category_text_name);
        colorView = (ImageView) itemView.findViewById(R.id.item_schedule_category_view_color);
        checkView = (ImageView) itemView.findViewById(R.id.item_schedule_category_view_check);

        // getAdapterPosition is read when the click happens, so the consumer gets the row's
        // current position, or RecyclerView.NO_POSITION (-1) while the holder has none.
        itemView.setOnClickListener(v -> {
            itemClick.accept(getAdapterPosition());
        });
    }

    public void bind(ScheduleCategory item, boolean isChecked) {
        this.item = item;
        colorNameText.setText(item.getName());
        checkView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }


}
