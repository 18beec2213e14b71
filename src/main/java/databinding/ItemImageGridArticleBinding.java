/*
 * Binds the item_image_grid_article cell, resolving its nine child views in the constructor
 * through a shared require helper rather than in bind. bind only casts the root and constructs the
 * binding, and require throws on the first missing id, in the order the fields are assigned.
 * Unlike the other fields, rootView is private and reachable only through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of item_image_grid_article, one cell of the image grid board.
 */
public final class ItemImageGridArticleBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Same object as rootView, exposed publicly under this name.
     */
    public final LinearLayout itemImageGridArticle;
    public final TextView itemImageGridArticleCommentCount;
    public final TextView itemImageGridArticleDate;
    public final ImageView itemImageGridArticleGifImage;
    public final ImageView itemImageGridArticleImage;
    public final View itemImageGridArticleImageBorderLeft;
    public final View itemImageGridArticleImageBorderRight;
    public final View itemImageGridArticleTextHolder;
    public final TextView itemImageGridArticleTextTitle;
    public final TextView itemImageGridArticleWriter;

    private ItemImageGridArticleBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.itemImageGridArticle = rootView;
        // Lookups run in field order, so a missing comment-count view aborts construction before
        // any later view is checked.
        this.itemImageGridArticleCommentCount = require(rootView, R.id.item_image_grid_article_comment_count);
        this.itemImageGridArticleDate = require(rootView, R.id.item_image_grid_article_date);
        this.itemImageGridArticleGifImage = require(rootView, R.id.item_image_grid_article_gif_image);
        this.itemImageGridArticleImage = require(rootView, R.id.item_image_grid_article_image);
        this.itemImageGridArticleImageBorderLeft = require(rootView, R.id.item_image_grid_article_image_border_left);
        this.itemImageGridArticleImageBorderRight = require(rootView, R.id.item_image_grid_article_image_border_right);
        this.itemImageGridArticleTextHolder = require(rootView, R.id.item_image_grid_article_text_holder);
        this.itemImageGridArticleTextTitle = require(rootView, R.id.item_image_grid_article_text_title);
        this.itemImageGridArticleWriter = require(rootView, R.id.item_image_grid_article_writer);
    }

    /** Throws if a view of the layout is missing. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemImageGridArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation takes layout params from the parent if one is given; the root is added to it only
     * afterwards and only when requested.
     */
    public static ItemImageGridArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_grid_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImageGridArticleBinding bind(View rootView) {
        // The cast fails with ClassCastException if rootView is not a LinearLayout, and a missing
        // child throws from the constructor, so bind never returns a partial binding.
        return new ItemImageGridArticleBinding((LinearLayout) rootView);
    }
}
