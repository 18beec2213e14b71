/*
 * Renders one cafe as a row in a list whose adapter splits rows into a favorite section and an
 * all-cafes section. bind stores the position as the view tag, then fills the header, icon, new
 * marker, colored title, sub-title with status badges and the favorite button. The adapter passed
 * in must be a MyCafeListAdapter, because the header needs its section queries and counts. Labels
 * and colors are resource fields and the child views are assigned by MyCafeItemView_, so rows come
 * from getBuilder. The four click handlers report the tapped child and the row position to the
 * parent.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.res.ColorRes;
import com.googlecode.androidannotations.annotations.res.StringRes;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.adapter.MyCafeListAdapter;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.MyCafeSubTitleBuilder;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.FavoriteButton;

@EViewGroup(R.layout.item_my_cafe)
public class MyCafeItemView extends LinearLayout implements ItemViewBinder<Cafe> {
    @StringRes(R.string.MyCafeItemView_icon_checking)
    String iconLabelChecking;
    @StringRes(R.string.MyCafeItemView_icon_sleeping)
    String iconLabelSleeping;
    @StringRes(R.string.MyCafeItemView_icon_chatting)
    String iconLabelChatting;
    @StringRes(R.string.MyCafeItemView_icon_plan)
    String iconLabelPlan;
    @ColorRes(R.color.common_text_title)
    int colorNormal;
    @ColorRes(R.color.common_text_extra_info)
    int colorInspection;
    /**
     * Fixed ARGB title color for cafes whose admin value is above zero. Unlike the other two
     * colors, it does not come from resources.
     */
    int colorOn = 0xFF926D62;

    @ViewById(R.id.item_my_cafe_button_edit)
    Button editButton;
    @ViewById(R.id.item_my_cafe_button_favorite)
    FavoriteButton favorite;
    @ViewById(R.id.item_my_cafe_layout_content)
    View content;
    @ViewById(R.id.item_my_cafe_text_title)
    TextView title;
    @ViewById(R.id.item_my_cafe_text_section_title)
    TextView sectionTitle;
    @ViewById(R.id.item_my_cafe_layout_section)
    View section;
    @ViewById(R.id.item_my_cafe_text_sub_title)
    TextView subTitle;
    @ViewById(R.id.item_my_cafe_image_new)
    ImageView newIcon;
    @ViewById(R.id.item_my_cafe_image)
    ImageView image;

    public MyCafeItemView(Context context) {
        super(context);
    }

    public static ItemViewBuilder<MyCafeItemView> getBuilder() {
        return new ItemViewBuilder<MyCafeItemView>() {
            @Override
            public MyCafeItemView build(Context context) {
                return MyCafeItemView_.build(context);
            }
        };
    }

    @Override
    public void bind(ArrayAdapter<Cafe> adapter, Cafe item, int position) {
        setTag(position);

        // The downcast throws ClassCastException for any other adapter type.
        setSection((MyCafeListAdapter) adapter, position);
        setImage(item);
        setNewIcon(item);
        setTitle(item);
        setSubTitle(item);
        setFavorite(item);
    }

    private void setSection(MyCafeListAdapter adapter, int position) {
        // The counts are read on every row, but the title text changes only on header rows. Hidden
        // headers on other rows keep whatever text they already had.
        boolean isSection = adapter.isSection(position);
        boolean isFavoriteSection = adapter.isFavoriteSection(position);
        int favoriteCafeCount = adapter.getFavoriteCafeCount();
        int allCafeCount = adapter.getAllCafeCount();

        setSectionVisibility(isSection, isFavoriteSection);

        if (isSection) {
            setSectionTitleText(isFavoriteSection, favoriteCafeCount, allCafeCount);
        }
    }

    private void setSectionVisibility(boolean isSection, boolean isFavoriteSection) {
        section.setVisibility(isSection ? VISIBLE : GONE);
        // The edit button appears only on the favorite section's header, never on the all-cafes
        // header or on non-header rows.
        editButton.setVisibility(isSection && isFavoriteSection ? VISIBLE : GONE);
    }

    private void setSectionTitleText(boolean isFavoriteSection, int favoriteCafeCount, int allCafeCount) {
        // The favorite header shows the favorite count and the other header shows the total. With
        // 3 favorites among 10 cafes, the favorite header is filled with "3" and the all header
        // with "10".
        if (isFavoriteSection) {
            sectionTitle.setText(createSectionTitleText(R.string.MyCafeItemView_section_title_favorite, favoriteCafeCount));
        } else {
            sectionTitle.setText(createSectionTitleText(R.string.MyCafeItemView_section_title_all, allCafeCount));
        }
    }

    private Spanned createSectionTitleText(int resourceId, int count) {
        return CafeStringUtil.getTemplateMessage(getContext(), resourceId, new String[]{Integer.toString(count)});
    }

    private void setImage(Cafe item) {
        String iconImage = ImageUtil.converterImageSize(item.getIconImage(), "C120x120");
        ImageLoadController.displayImage(iconImage, image);
    }

    private void setNewIcon(Cafe item) {
        newIcon.setVisibility(item.isNewflag() ? VISIBLE : GONE);
    }

    private void setTitle(Cafe item) {
        title.setText(item.getEscapedGrpname());
        // Colors are checked in the order admin, then checking, then normal, so a checking cafe
        // with admin above zero still gets colorOn. getAdmin must hold a decimal integer string,
        // or parseInt throws NumberFormatException out of bind. Every branch sets a color, so the
        // result depends only on this item.
        if (Integer.parseInt(item.getAdmin()) > 0) {
            title.setTextColor(colorOn);
        } else if (item.isChecking()) {
            title.setTextColor(colorInspection);
        } else {
            title.setTextColor(colorNormal);
        }
    }

    private void setSubTitle(Cafe item) {
        MyCafeSubTitleBuilder builder = new MyCafeSubTitleBuilder(getContext());

        // Empty dates and dates that fail to parse both show "-", so an unparsed value never
        // reaches the screen.
        if (CafeStringUtil.isNotEmpty(item.getRegdttm())) {
            try {
                builder.addText(DateUtil.formatTimeline(DateUtil.parseYYYYMMddHHmmss(item.getRegdttm())));
            } catch (Exception e) {
                builder.addText("-");
                e.printStackTrace();
            }
        } else {
            builder.addText("-");
        }

        // The three icons are independent, and when several flags are set they appear in this
        // order.
        if (item.isRoyalcafe()) {
            builder.addIcon(R.drawable.comm_ico_list_vip);
        }
        if (item.isFancafe()) {
            builder.addIcon(R.drawable.comm_ico_list_fancafe);
        }
        if (item.isQnacafe()) {
            builder.addIcon(R.drawable.comm_ico_list_qna);
        }
        if (item.isChatting()) {
            builder.addTextIcon(iconLabelChatting, R.drawable.bubble_text_chatting);
        }
        // At most one status label is added: plan takes precedence over checking, and checking
        // over sleeping. Only sleeping passes an explicit gray color.
        if (item.hasCheckPlan()) {
            builder.addTextIcon(iconLabelPlan, R.drawable.bubble_text_plan);
        } else if (item.isChecking()) {
            builder.addTextIcon(iconLabelChecking, R.drawable.bubble_text_checking);
        } else if (item.isSleeping()) {
            builder.addTextIcon(iconLabelSleeping, R.drawable.bubble_text_sleeping, Color.GRAY);
        }

        subTitle.setText(builder.build());
    }

    private void setFavorite(Cafe item) {
        // A favorite cafe always gets the unsubscribed favorite state. No other favorite state is
        // ever chosen here.
        favorite.setState(item.isFavorite() ? FavoriteState.Favorite.UnSubscribed.INSTANCE : FavoriteState.None.INSTANCE);
    }

    @Click(R.id.item_my_cafe_button_edit)
    void onClickButtonEdit() {
        // The tag is set in bind. The position is passed as both the position and the id, with the
        // edit button as the clicked child.
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), editButton, position, position);
    }

    @Click(R.id.item_my_cafe_image)
    void onClickImage() {
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), image, position, position);
    }

    @Click(R.id.item_my_cafe_layout_content)
    void onClickContent() {
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), content, position, position);
    }

    @Click(R.id.item_my_cafe_button_favorite)
    void onClickButtonFavorite() {
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), favorite, position, position);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
