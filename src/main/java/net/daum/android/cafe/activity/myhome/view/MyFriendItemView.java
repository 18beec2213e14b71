/*
 * Renders one row of a followed-user list. bind fills each child view from a FollowingUser and
 * stores the row position as the view's tag. The three click handlers read that tag back and
 * report an item click to the parent list. Only the row at position 0 shows the section header,
 * which displays the adapter's total item count. Rows are created through getBuilder, which builds
 * a MyFriendItemView_ so the layout is inflated and the view fields are set before bind runs.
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
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.FavoriteButton;

@EViewGroup(R.layout.item_my_friend)
public class MyFriendItemView extends LinearLayout implements ItemViewBinder<FollowingUser> {
    @ViewById(R.id.item_my_friend_layout_content)
    View content;

    @ViewById(R.id.item_my_friend_layout_section)
    View section;

    @ViewById(R.id.item_my_friend_text_title)
    TextView title;

    @ViewById(R.id.item_my_friend_image_profile)
    ImageView profileImage;

    @ViewById(R.id.item_my_friend_text_sub_title)
    TextView subTitle;

    @ViewById(R.id.item_my_friend_image_new_icon)
    ImageView newIcon;

    @ViewById(R.id.item_my_friend_text_section_title)
    TextView sectionTitle;

    @ViewById(R.id.item_my_friend_button_favorite)
    FavoriteButton favorite;

    public MyFriendItemView(Context context) {
        super(context);
    }

    /**
     * Returns a factory that creates rows with MyFriendItemView_.build, which inflates the layout
     * and assigns the view fields; a plain MyFriendItemView constructed with new would have every
     * view field still null.
     */
    public static ItemViewBuilder<MyFriendItemView> getBuilder() {
        return new ItemViewBuilder<MyFriendItemView>() {
            @Override
            public MyFriendItemView build(Context context) {
                return MyFriendItemView_.build(context);
            }
        };
    }

    @Override
    public void bind(ArrayAdapter<FollowingUser> adapter, FollowingUser item, int position) {
        // The click handlers unbox this tag to an int, so a row must be bound before it can report
        // a click.
        setTag(position);
        setSection(adapter, position);
        setProfileImage(item);
        setNewIcon(item);
        setTitle(item);
        setSubTitle(item);
        setFavorite(item);
    }

    private void setSection(ArrayAdapter<FollowingUser> adapter, int position) {
        // Rows are reused, so the header is hidden on every other row as well as shown on the
        // first. With 5 items, row 0 shows the header with "5" filled into the template, and rows
        // 1 to 4 hide it.
        boolean isFirst = (position == 0);
        setSectionVisibility(isFirst);
        if (isFirst) {
            setSectionTitleText(adapter.getCount());
        }
    }

    private void setSectionVisibility(boolean isSection) {
        section.setVisibility(isSection ? View.VISIBLE : View.GONE);
    }

    private void setSectionTitleText(int count) {
        sectionTitle.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.MyFriendItemView_section_title, Integer.toString(count)));
    }

    private void setProfileImage(FollowingUser item) {
        // A value CafeStringUtil.isNotEmpty rejects, or the literal text "null", shows the bundled
        // default picture and skips the image load.
        if (!CafeStringUtil.isNotEmpty(item.getUserProfileImg()) || "null".equals(item.getUserProfileImg())) {
            profileImage.setImageResource(R.drawable.profile_81x81);
            return;
        }
        ImageLoadController.displayProfileImage(item.getUserProfileImg(), profileImage, ProfileImageType.LARGE);
    }

    private void setNewIcon(FollowingUser item) {
        newIcon.setVisibility(item.isNewflag() ? View.VISIBLE : View.GONE);
    }

    private void setTitle(FollowingUser item) {
        // The name is parsed as HTML, so tags or entities in it are rendered rather than shown
        // literally.
        title.setText(Html.fromHtml(item.getName()));
    }

    private void setSubTitle(FollowingUser item) {
        // Joins the last article time and the HTML-parsed group name; the separator and layout of
        // the parts are left to SubTitleBuilder.
        SubTitleBuilder builder = new SubTitleBuilder(getContext());
        builder.addText(item.getLastArticleDttm());
        builder.addText(Html.fromHtml(item.getGrpname()));
        subTitle.setText(builder.build());
    }

    private void setFavorite(FollowingUser item) {
        favorite.setState(item.getFavoriteState());
    }

    @Click(R.id.item_my_friend_image_profile)
    void onClickImage() {
        int position = (Integer) getTag();
        // The bound position is passed as both position and id, and the clicked child view is
        // passed along, so a listener on the parent can tell an image, content or favorite click
        // apart for the same row.
        ViewUtils.performItemClick(getParent(), profileImage, position, position);
    }

    @Click(R.id.item_my_friend_layout_content)
    void onClickContent() {
        int position = (Integer) getTag();
        ViewUtils.performItemClick(getParent(), content, position, position);
    }

    @Click(R.id.item_my_friend_button_favorite)
    void onClickButtonFavorite() {
        int position = (Integer) getTag();
        ViewUtils.performItemClick(getParent(), favorite, position, position);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
