/*
 * Header for the favorite cafe section that shows a count title and an edit button. bind fills the
 * title template with the size and reattaches the button listener. That listener posts
 * EDIT_MODE_START_BUTTON on the Bus and then records the click through TiaraUtil.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.adapter.MyCafeAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;

public class FavCafeHeaderViewHolder extends RecyclerView.ViewHolder {
    Context context;
    TextView sectionTitle;
    TextView editButton;

    public FavCafeHeaderViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        bindView(itemView);
    }

    private void bindView(View view) {
        sectionTitle = (TextView) view.findViewById(R.id.item_my_cafe_text_section_title);
        editButton = (TextView) view.findViewById(R.id.item_my_cafe_button_edit);
    }

    private void setSectionTitleText(int size) {
        sectionTitle.setText(createSectionTitleText(R.string.MyCafeItemView_section_title_favorite, size));
    }

    private Spanned createSectionTitleText(int messageCode, int size){
        return CafeStringUtil.getTemplateMessage(context, messageCode, new String[]{Integer.toString(size)});
    }

    /**
     * Each call replaces the listener; it captures no row data, so the button does the same thing
     * whatever size was bound.
     */
    public void bind(int size) {
        setSectionTitleText(size);
        setButtonFavoriteToggle();
    }

    private void setButtonFavoriteToggle() {
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bus.get().post(MyCafeAdapter.TouchEventType.EDIT_MODE_START_BUTTON);
                // The click is logged only after the event is posted, with fixed section, page and
                // click labels.
                TiaraUtil.click(v.getContext(), "TOP|MY_CAFE", "CUSTOM_ORDER", "edit_area edit_btn");
            }
        });
    }
}
