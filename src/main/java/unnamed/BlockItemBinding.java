/*
 * Holds typed references to the views of the item_image_grid_block layout, a grid item with block
 * and unblock controls. inflate builds the layout and then always delegates to bind. bind looks up
 * each required child by id and either returns a full binding or reports the first missing id and
 * returns null. The root view doubles as clBlock, so that field and rootLayout point at the same
 * ConstraintLayout.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class BlockItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView btnHeaderUnblock;

    public final TextView btnUnblock;

    public final ConstraintLayout clBlock;

    public final Group groupBlock;

    public final Group groupHeaderBlock;

    public final View itemImageGridArticleImageBorderLeft;

    public final View itemImageGridArticleImageBorderRight;

    public final ImageView ivLogo;

    public final TextView tvHeaderTitle;

    public final TextView tvTitle;

    public final View view;

    /**
     * Stores the views as given; bind is the path that makes sure none of them is null.
     */
    public BlockItemBinding(
            ConstraintLayout rootLayout,
            TextView btnHeaderUnblock,
            TextView btnUnblock,
            ConstraintLayout clBlock,
            Group groupBlock,
            Group groupHeaderBlock,
            View itemImageGridArticleImageBorderLeft,
            View itemImageGridArticleImageBorderRight,
            ImageView ivLogo,
            TextView tvHeaderTitle,
            TextView tvTitle,
            View view) {
        this.rootLayout = rootLayout;
        this.btnHeaderUnblock = btnHeaderUnblock;
        this.btnUnblock = btnUnblock;
        this.clBlock = clBlock;
        this.groupBlock = groupBlock;
        this.groupHeaderBlock = groupHeaderBlock;
        this.itemImageGridArticleImageBorderLeft = itemImageGridArticleImageBorderLeft;
        this.itemImageGridArticleImageBorderRight = itemImageGridArticleImageBorderRight;
        this.ivLogo = ivLogo;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static BlockItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static BlockItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so that the inflater never attaches the view; attaching is done below after
        // inflation, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_grid_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlockItemBinding bind(View rootView) {
        // On the first missing child view, the label is left with that view's id.
        int id;
        missingId: {
            // Example: if btn_unblock exists but group_block does not, the block exits with id
            // equal to R.id.group_block, and the later lookups are never tried.
            id = R.id.btn_header_unblock;
            TextView btnHeaderUnblock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHeaderUnblock == null) {
                break missingId;
            }

            id = R.id.btn_unblock;
            TextView btnUnblock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnUnblock == null) {
                break missingId;
            }

            // The root itself is taken as clBlock with no lookup; a root that is not a
            // ConstraintLayout fails this cast with ClassCastException rather than returning null.
            ConstraintLayout clBlock = (ConstraintLayout) rootView;

            id = R.id.group_block;
            Group groupBlock = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupBlock == null) {
                break missingId;
            }

            id = R.id.group_header_block;
            Group groupHeaderBlock = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupHeaderBlock == null) {
                break missingId;
            }

            id = R.id.item_image_grid_article_image_border_left;
            View itemImageGridArticleImageBorderLeft = ViewBindings.findChildViewById(rootView, id);
            if (itemImageGridArticleImageBorderLeft == null) {
                break missingId;
            }

            id = R.id.item_image_grid_article_image_border_right;
            View itemImageGridArticleImageBorderRight = ViewBindings.findChildViewById(rootView, id);
            if (itemImageGridArticleImageBorderRight == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view, so every field of the result is
            // non-null.
            return new BlockItemBinding((ConstraintLayout) rootView, btnHeaderUnblock, btnUnblock,
                    clBlock, groupBlock, groupHeaderBlock, itemImageGridArticleImageBorderLeft,
                    itemImageGridArticleImageBorderRight, ivLogo, tvHeaderTitle, tvTitle, view);
        }
        // getResourceName turns the numeric id into its full package:type/entry resource name for
        // the report.
        String missingId = rootView.getResources().getResourceName(id);
        Logger4.report("Missing required view with ID: ".concat(missingId));
        // Callers get null instead of an exception and must check for it.
        return null;
    }
}
