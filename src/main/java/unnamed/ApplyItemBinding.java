/*
 * Wraps one inflated apply_item row with direct references to its title, new badge and
 * registration date views. inflate creates the row without attaching it, adds it to the parent
 * only when asked, then passes it to bind, which finds each child by id once.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of apply_item: one application row of an apply board's list. */
public final class ApplyItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final ImageView ivBadgeNew;
    public final TextView tvRegDate;

    public ApplyItemBinding(LinearLayout rootView, TextView tvTitle, ImageView ivBadgeNew, TextView tvRegDate) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivBadgeNew = ivBadgeNew;
        this.tvRegDate = tvRegDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ApplyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated row as the returned root rather than the parent;
        // attaching is done separately just below.
        View root = inflater.inflate(R.layout.apply_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplyItemBinding bind(View rootView) {
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        ImageView ivBadgeNew = ViewBindings.findChildViewById(rootView, R.id.iv_badge_new);
        TextView tvRegDate = ViewBindings.findChildViewById(rootView, R.id.tv_reg_date);
        // A layout lacking any of the three ids fails here, at bind time, instead of later on
        // first use.
        if (tvTitle == null || ivBadgeNew == null || tvRegDate == null) {
            throw new NullPointerException("Missing required view in apply_item");
        }
        // The root must be a LinearLayout, or this cast throws.
        return new ApplyItemBinding((LinearLayout) rootView, tvTitle, ivBadgeNew, tvRegDate);
    }
}
