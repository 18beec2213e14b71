/*
 * Holds and binds the views of one schedule event row: the category-coloured card, time, title, a
 * category/description sub-line, an optional round thumbnail and a lower connector line. Taps on
 * the card pass the row's current adapter position to the consumer given at construction. The
 * adapter sets the item flags read here.
 */
package net.daum.android.cafe.schedule.list.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.function.Consumer;

public class ScheduleEventViewHolder extends RecyclerView.ViewHolder {

    private final View leftBottomLine;
    private final RelativeLayout eventLayout;
    private final TextView timeText;
    private final TextView titleText;
    private final TextView infoText;
    private final ImageView eventImage;

    public ScheduleEventViewHolder(View itemView, Consumer<Integer> itemClickPosition) {
        super(itemView);

        leftBottomLine = itemView.findViewById(R.id.item_event_line_bottom);
        eventLayout = (RelativeLayout) itemView.findViewById(R.id.item_event_layout);
        timeText = (TextView) itemView.findViewById(R.id.item_event_time);
        titleText = (TextView) itemView.findViewById(R.id.item_event_title);
        infoText = (TextView) itemView.findViewById(R.id.item_event_subinfo);
        eventImage = (ImageView) itemView.findViewById(R.id.item_event_thumbnail);
        // The position is read at tap time, so it can be RecyclerView.NO_POSITION; the adapter's
        // consumer returns early on that value.
        eventLayout.setOnClickListener(view -> itemClickPosition.accept(getAdapterPosition()));
    }

    public void bind(ScheduleViewData item) {
        ScheduleData schedule = item.getScheduleOriginal();
        ((GradientDrawable)eventLayout.getBackground()).setColor(Color.parseColor(schedule.getCategory().getColor()));
        timeText.setText(item.getTimeText(itemView.getContext().getResources()));
        titleText.setText(schedule.getTitle());
        infoText.setText(getEventInfo(schedule.getCategory().getName(),schedule.getDescription()));
        if(CafeStringUtil.isNotEmpty(schedule.getImage())){
            eventImage.setVisibility(View.VISIBLE);
            // Requests a resized image URL through ImageUtil and circle-crops it. The else branch
            // hides the view, so a recycled holder does not keep a previous row's thumbnail.
            ImageLoader.loadImage(eventImage, ImageUtil.converterImageSize(schedule.getImage(),"C100x100a"), new ImageLoadOption().circleCrop());
        }else{
            eventImage.setVisibility(View.GONE);
        }
        // The adapter sets the last-date flag on every item of the list's final day, so those rows
        // have no line below.
        leftBottomLine.setVisibility(item.isLastDateOfList() ? View.GONE : View.VISIBLE);
    }

    /**
     * The category name is added before the description, so the sub-line shows them in that order.
     */
    private SpannableStringBuilder getEventInfo(String categoryName,String description) {
        return new ScheduleSubInfoBuilder(itemView.getContext())
                .addText(categoryName)
                .addText(description)
                .build();
    }
}
