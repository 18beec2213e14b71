/*
 * Renders one favorite board folder as a list row. bind takes the row position and a
 * FavoriteFolder, then fills the header, icon, new marker, title, sub-title and favorite button in
 * that order. The position is kept as the view's tag, so the three click handlers can report which
 * row was tapped. The header shows only on the first row and carries the adapter's total count.
 * The child view fields are assigned by the MyBoardItemView_ subclass, so rows must be created
 * through getBuilder rather than the plain constructor.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.FavoriteButton;

@EViewGroup(R.layout.item_my_board)
public class MyBoardItemView extends LinearLayout implements ItemViewBinder<FavoriteFolder> {
    @ViewById(R.id.item_my_board_image)
    ImageView image;
    @ViewById(R.id.item_my_board_text_title)
    TextView title;
    @ViewById(R.id.item_my_board_layout_section)
    View section;
    @ViewById(R.id.item_my_board_image_new)
    ImageView newIcon;
    @ViewById(R.id.item_my_board_button_favorite)
    FavoriteButton favorite;
    @ViewById(R.id.item_my_board_text_sub_title)
    TextView subTitle;
    @ViewById(R.id.item_my_board_text_section_title)
    TextView sectionTitle;
    @ViewById(R.id.item_my_board_layout_content)
    View content;

    public MyBoardItemView(Context context) {
        super(context);
    }

    /**
     * Returns the factory the adapter uses to make rows. It builds MyBoardItemView_ instances,
     * which inflate the layout and assign the child fields before they are returned.
     */
    public static ItemViewBuilder<MyBoardItemView> getBuilder() {
        return new ItemViewBuilder<MyBoardItemView>() {
            @Override
            public MyBoardItemView build(Context context) {
                return MyBoardItemView_.build(context);
            }
        };
    }

    @Override
    public void bind(ArrayAdapter<FavoriteFolder> adapter, FavoriteFolder item, int position) {
        // Stores the position as an Integer tag. Each click handler unboxes it, so a click before
        // the first bind would find no tag.
        setTag(position);

        setSection(adapter, position);
        setImage(item);
        setNewIcon(item);
        setTitle(item);
        setSubTitle(item);
        setFavorite(item);
    }

    private void setSection(ArrayAdapter<FavoriteFolder> adapter, int position) {
        // Only row 0 shows the header, but the count text is set on every row even when the header
        // is hidden. With 5 folders, row 0 shows the template filled with "5".
        boolean isSection = position == 0;
        int count = adapter.getCount();

        setSectionVisibility(isSection);
        setSectionTitleText(count);
    }

    private void setSectionVisibility(boolean isSection) {
        section.setVisibility(isSection ? VISIBLE : GONE);
    }

    private void setSectionTitleText(int count) {
        sectionTitle.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.MyBoardItemView_section_title, new String[]{Integer.toString(count)}));
    }

    private void setImage(FavoriteFolder item) {
        String iconImage = ImageUtil.converterImageSize(item.getIconImage(), "C120x120");
        ImageLoadController.displayImage(iconImage, image);
    }

    private void setNewIcon(FavoriteFolder item) {
        newIcon.setVisibility(item.isNewflag() ? VISIBLE : GONE);
    }

    private void setTitle(FavoriteFolder item) {
        title.setText(Html.fromHtml(item.getFldname()));
    }

    private void setSubTitle(FavoriteFolder item) {
        SubTitleBuilder builder = new SubTitleBuilder(getContext());

        String timeStamp = item.getRegdttm();
        if (!CafeStringUtil.isNotEmpty(timeStamp) || "19700101090000".equals(timeStamp) || "00000000000000".equals(timeStamp)) {
            // empty or placeholder timestamps show no date
            builder.addText("-");
        } else {
            try {
                builder.addText(DateUtil.formatTimeline(DateUtil.parseYYYYMMddHHmmss(timeStamp)));
            } catch (Exception e) {
                builder.addText(timeStamp);
            }
        }
        // The group name may contain HTML. Passing it through Html.fromHtml and back to a string
        // keeps only its text, which is appended after the date.
        builder.addText(Html.fromHtml(item.getGrpname()).toString());

        subTitle.setText(builder.build());
    }

    private void setFavorite(FavoriteFolder item) {
        favorite.setState(item.getFavoriteState());
    }

    @Click(R.id.item_my_board_layout_content)
    void onClickContent() {
        // The row position comes from the tag set in bind. It is passed as both the position and
        // the id argument, together with the child that was clicked.
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), content, position, position);
    }

    @Click(R.id.item_my_board_image)
    void onClickCafe() {
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), image, position, position);
    }

    @Click(R.id.item_my_board_button_favorite)
    void onClickButtonFavorite() {
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), favorite, position, position);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
