/*
 * Binds the item_article_block layout to typed fields: inflate creates the view tree and hands it
 * to bind, which finds the unblock button and title by id and wraps them with the root. The root
 * view is stored twice, as rootView and as clBlock, and a missing child makes bind throw a
 * NullPointerException naming that id.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemArticleBlockBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnUnblock;
    public final ConstraintLayout clBlock;
    public final TextView tvTitle;

    public ItemArticleBlockBinding(
        ConstraintLayout constraintLayout,
        TextView textView,
        ConstraintLayout constraintLayout2,
        TextView textView2) {
        this.rootView = constraintLayout;
        this.btnUnblock = textView;
        this.clBlock = constraintLayout2;
        this.tvTitle = textView2;
    }

    /**
     * The view passed in must be a ConstraintLayout, since it is cast for both root fields.
     */
    public static ItemArticleBlockBinding bind(View view) {
        int i = R.id.btn_unblock;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.tv_title;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new ItemArticleBlockBinding(
                    (ConstraintLayout) view, textView, constraintLayout, textView2);
            }
        }
        // i holds the id of whichever lookup failed, so the message names the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, so no parent supplies layout params for the
     * root view.
     */
    public static ItemArticleBlockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemArticleBlockBinding inflate(
        LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand only when attachToParent is set.
        // viewGroup must not be null when attachToParent is true.
        View inflate =
            layoutInflater.inflate(R.layout.item_article_block, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
