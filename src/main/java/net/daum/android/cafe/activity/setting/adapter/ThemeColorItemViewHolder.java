/*
 * Binds one ThemeColor into a row: a chip image and a name, and when the color is selected, a
 * check icon, the point color on the name and a spoken description that starts with the selected
 * label. ButterKnife.bind fills the annotated fields through the generated binding and routes row
 * clicks to onClickContent. That method posts ITEM_CLICK with the item last bound. item is set
 * only in bind, so a click before the first bind posts null.
 */
package net.daum.android.cafe.activity.setting.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.daum.android.cafe.R;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.ThemeColor;

public class ThemeColorItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_setting_theme_color_textview)
    TextView colorNameText;

    @BindView(R.id.item_setting_theme_color_view)
    ImageView colorView;

    @BindView(R.id.item_setting_theme_color_check)
    ImageView checkView;

    @BindView(R.id.item_setting_theme_color_layout)
    RelativeLayout view;

    private ThemeColor item;
    private Context context;

    public ThemeColorItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // Hidden at creation; bind shows it only for the selected color.
        checkView.setVisibility(View.GONE);
    }

    public void bind(ThemeColor themeColor, int position) {
        item = themeColor;
        colorView.setTag(position);
        colorView.setImageResource(themeColor.getChipDrawable());
        colorNameText.setText(themeColor.getColorName());
        if (themeColor.getSelected()) {
            // Description reads as "<selected label> <color name> <button label>", built from
            // string resources.
            String desc = context.getResources().getString(R.string.CreateView_selected) + " " + themeColor.getColorName() + " " +context.getResources().getString(R.string.CreateView_button);
            view.setContentDescription(desc);
            colorNameText.setSelected(true);
            colorNameText.setTextColor(context.getResources().getColor(R.color.point_color));
            checkView.setVisibility(View.VISIBLE);
        } else {
            String desc = themeColor.getColorName() + " " + context.getResources().getString(R.string.CreateView_button);
            view.setContentDescription(desc);
            // Both branches set the text color, selected state and check visibility, because a
            // recycled holder still shows the previous item's state.
            colorNameText.setSelected(false);
            colorNameText.setTextColor(context.getResources().getColor(R.color.text_main));
            checkView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.item_setting_theme_color_layout)
    void onClickContent() {
        // setContent changes the shared enum constant, so the posted event carries this holder's
        // current item.
        Bus.get().post(ThemeColorAdapter.TouchEventType.ITEM_CLICK.setContent(item));
    }
}
