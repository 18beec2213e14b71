/*
 * Binds a page layout rooted at a LinearLayout, exposing its category TextView and an inner
 * LinearLayout; inflate builds from item_subscribe_popular_pager and bind checks both ids,
 * throwing for the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of item_subscribe_popular_pager: one page of the subscribe feed's popular row, its
 * category title and the slots (PopularItemView) of its articles.
 */
public final class PopularPagerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView categoryText;
    /**
     * A LinearLayout distinct from the root, found by popular_item_layout.
     */
    public final LinearLayout popularItemLayout;

    private PopularPagerBinding(LinearLayout rootView, TextView categoryText, LinearLayout popularItemLayout) {
        this.rootView = rootView;
        this.categoryText = categoryText;
        this.popularItemLayout = popularItemLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopularPagerBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static PopularPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout name differs from the class name; attachToRoot false keeps the returned view
        // the page root.
        View root = inflater.inflate(R.layout.item_subscribe_popular_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopularPagerBinding bind(View rootView) {
        // Checked first, so a layout missing both ids reports category_text.
        int id = R.id.category_text;
        TextView categoryText = ViewBindings.findChildViewById(rootView, id);
        if (categoryText != null) {
            id = R.id.popular_item_layout;
            LinearLayout popularItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (popularItemLayout != null) {
                // Both children were found; only the root's cast can still fail.
                return new PopularPagerBinding((LinearLayout) rootView, categoryText, popularItemLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
