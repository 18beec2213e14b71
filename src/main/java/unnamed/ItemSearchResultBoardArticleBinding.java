/*
 * View binding for the item_search_result_board_article layout: inflate turns the layout into a
 * view tree, bind looks up fifteen required children by resource id, and the constructor stores
 * them with the root ConstraintLayout in final fields. Callers then reach each child through its
 * field and the whole tree through getRoot. A missing child is reported through Logger4.fail with
 * the name of the first id that could not be found.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSearchResultBoardArticleBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout commentButton;
    public final TextView commentButtonText;
    public final ImageView commentIcon;
    /**
     * The four margin entries are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View commentMargin;
    public final View commentMargin2;
    public final TextView contentText;
    public final TextView dateText;
    public final TextView dot;
    public final TextView extraInfoText;
    public final TextView groupName;
    public final View imageMargin;
    public final View imageMargin2;
    public final TextView nickNameText;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    /**
     * Root of the inflated layout and the value getRoot returns; bind only succeeds when the bound
     * view is itself a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * Takes the root first and then the children in alphabetical id order; bind passes them in
     * exactly this order, so reordering the parameters would silently swap views of the same type,
     * such as the eight TextViews.
     */
    public ItemSearchResultBoardArticleBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, ImageView imageView, View view, View view2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view3, View view4, TextView textView7, ImageView imageView2, TextView textView8) {
        this.rootView = constraintLayout;
        this.commentButton = linearLayout;
        this.commentButtonText = textView;
        this.commentIcon = imageView;
        this.commentMargin = view;
        this.commentMargin2 = view2;
        this.contentText = textView2;
        this.dateText = textView3;
        this.dot = textView4;
        this.extraInfoText = textView5;
        this.groupName = textView6;
        this.imageMargin = view3;
        this.imageMargin2 = view4;
        this.nickNameText = textView7;
        this.thumbnailImage = imageView2;
        this.titleText = textView8;
    }

    /**
     * Searches the given view's descendants for each id in a fixed order and stops at the first
     * one that is absent; i always holds the id currently being looked up, so the failure path can
     * name it.
     */
    public static ItemSearchResultBoardArticleBinding bind(View view) {
        // The first lookup sets i before any search, so even an empty view fails with a real id
        // name.
        int i = R.id.comment_button;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.comment_button_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.comment_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.comment_margin;
                    // The margin lookups need no cast because the binding only holds them as View.
                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        i = R.id.comment_margin2;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById2 != null) {
                            i = R.id.content_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.date_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.dot;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.extra_info_text;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            i = R.id.group_name;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView6 != null) {
                                                i = R.id.image_margin;
                                                View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                                                if (findChildViewById3 != null) {
                                                    i = R.id.image_margin2;
                                                    View findChildViewById4 = ViewBindings.findChildViewById(view, i);
                                                    if (findChildViewById4 != null) {
                                                        i = R.id.nick_name_text;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            i = R.id.thumbnail_image;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView2 != null) {
                                                                i = R.id.title_text;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView8 != null) {
                                                                    // Every lookup succeeded; the cast requires the
                                                                    // bound view itself to be a ConstraintLayout,
                                                                    // otherwise a ClassCastException is thrown here
                                                                    // instead of a missing-view report.
                                                                    return new ItemSearchResultBoardArticleBinding((ConstraintLayout) view, linearLayout, textView, imageView, findChildViewById, findChildViewById2, textView2, textView3, textView4, textView5, textView6, findChildViewById3, findChildViewById4, textView7, imageView2, textView8);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id into its full
        // resource name, for example the title_text id when only that view is missing.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Only reached if fail returns normally; the caller then receives null instead of a
        // binding.
        return null;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    public static ItemSearchResultBoardArticleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing true requires a non-null viewGroup, since addView is then called on it.
     */
    public static ItemSearchResultBoardArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // while attachment is left to the explicit addView below; inflate then returns the layout
        // root, which bind needs.
        View inflate = layoutInflater.inflate(R.layout.item_search_result_board_article, viewGroup, false);
        if (attachToParent) {
            // The view is added after the parent's existing children.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
