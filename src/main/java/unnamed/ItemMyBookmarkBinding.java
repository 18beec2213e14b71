/*
 * Holds typed references to the children of the item_my_bookmark row layout, whose root is a
 * SwipeLayout. Either inflate creates the row and passes it to bind, or bind wraps an existing
 * view; both end in the private constructor, which looks up each child by id once. The fields are
 * final afterwards, so the row's holder reads them directly and never searches again.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

/**
 * The binding of item_my_bookmark, a row of the bookmark list (BookmarkViewHolder): the row's
 * article info and, behind it, the swipe menu with the pin, tag-edit and remove buttons.
 */
public final class ItemMyBookmarkBinding implements ViewBinding {
    /**
     * The layout root itself; itemMyBookmarkSwipeLayout refers to this same view.
     */
    public final SwipeLayout rootView;
    public final LinearLayout bottomWrapper;
    public final ImageView itemBookmarkBtnMore;
    public final ImageView itemBookmarkBtnPinStateIcon;
    public final TextView itemBookmarkBtnPinStateText;
    public final TextView itemBookmarkCafeName;
    public final CheckBox itemBookmarkChcekbox;
    public final View itemBookmarkMarginMore;
    public final TextView itemBookmarkTitle;
    public final TextView itemBookmarkWriterName;
    public final TextView itemBookmarkWritingTime;
    public final TextView itemMyBookmarkButtonEditTag;
    public final ImageView itemMyBookmarkImageThumbnail;
    public final LinearLayout itemMyBookmarkLayoutArticleInfo;
    public final LinearLayout itemMyBookmarkLayoutArticleInfoContent;
    public final LinearLayout itemMyBookmarkLayoutPin;
    public final LinearLayout itemMyBookmarkLayoutRemove;
    public final ImageView itemMyBookmarkLayoutRemoveIcon;
    public final SwipeLayout itemMyBookmarkSwipeLayout;
    public final TextView itemMyBookmarkTextTags;

    /**
     * Looks the children up in field order, and the first one missing throws from find, so no
     * partly filled binding is ever returned. A child found by its id but of another class fails
     * with ClassCastException at its assignment, since find's type is taken from the field it is
     * assigned to.
     */
    private ItemMyBookmarkBinding(SwipeLayout rootView) {
        this.rootView = rootView;
        this.bottomWrapper = find(rootView, R.id.bottom_wrapper);
        this.itemBookmarkBtnMore = find(rootView, R.id.item_bookmark_btn_more);
        this.itemBookmarkBtnPinStateIcon = find(rootView, R.id.item_bookmark_btn_pin_state_icon);
        this.itemBookmarkBtnPinStateText = find(rootView, R.id.item_bookmark_btn_pin_state_text);
        this.itemBookmarkCafeName = find(rootView, R.id.item_bookmark_cafe_name);
        this.itemBookmarkChcekbox = find(rootView, R.id.item_bookmark_chcekbox);
        this.itemBookmarkMarginMore = find(rootView, R.id.item_bookmark_margin_more);
        this.itemBookmarkTitle = find(rootView, R.id.item_bookmark_title);
        this.itemBookmarkWriterName = find(rootView, R.id.item_bookmark_writer_name);
        this.itemBookmarkWritingTime = find(rootView, R.id.item_bookmark_writing_time);
        this.itemMyBookmarkButtonEditTag = find(rootView, R.id.item_my_bookmark_button_edit_tag);
        this.itemMyBookmarkImageThumbnail = find(rootView, R.id.item_my_bookmark_image_thumbnail);
        this.itemMyBookmarkLayoutArticleInfo = find(rootView, R.id.item_my_bookmark_layout_article_info);
        this.itemMyBookmarkLayoutArticleInfoContent = find(rootView, R.id.item_my_bookmark_layout_article_info_content);
        this.itemMyBookmarkLayoutPin = find(rootView, R.id.item_my_bookmark_layout_pin);
        this.itemMyBookmarkLayoutRemove = find(rootView, R.id.item_my_bookmark_layout_remove);
        this.itemMyBookmarkLayoutRemoveIcon = find(rootView, R.id.item_my_bookmark_layout_remove_icon);
        // The swipe layout is the root, so it is taken as is rather than searched for among the
        // children.
        this.itemMyBookmarkSwipeLayout = rootView;
        this.itemMyBookmarkTextTags = find(rootView, R.id.item_my_bookmark_text_tags);
    }

    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }

    public static ItemMyBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so layout params come from parent while the add is
        // done by hand below; parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyBookmarkBinding bind(View rootView) {
        // The cast throws ClassCastException if rootView is not a SwipeLayout, before any child is
        // looked up.
        return new ItemMyBookmarkBinding((SwipeLayout) rootView);
    }

    /**
     * Throws NullPointerException naming the child the layout lacks.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
