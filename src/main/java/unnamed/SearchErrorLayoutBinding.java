/*
 * View binding for the search error layout. inflate creates the view tree from the layout
 * resource. bind then looks up the icon, button and text children by ID and keeps them together
 * with the root LinearLayout. If any of the three children is missing, binding logs an error and
 * returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SearchErrorLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivErrorIcon;
    public final TextView tvErrorButton;
    public final TextView tvErrorText;

    public SearchErrorLayoutBinding(ImageView ivErrorIcon, LinearLayout rootLayout, TextView tvErrorButton, TextView tvErrorText) {
        this.rootLayout = rootLayout;
        this.ivErrorIcon = ivErrorIcon;
        this.tvErrorButton = tvErrorButton;
        this.tvErrorText = tvErrorText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Children are looked up in order, and id always holds the last ID tried. On failure, the log
     * therefore names the first child that was not found.
     */
    public static SearchErrorLayoutBinding bind(View rootView) {
        int id = R.id.iv_error_icon;
        ImageView ivErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (ivErrorIcon != null) {
            id = R.id.tv_error_button;
            TextView tvErrorButton = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (tvErrorButton != null) {
                id = R.id.tv_error_text;
                TextView tvErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (tvErrorText != null) {
                    // The root is cast to LinearLayout, so a root of any other type throws
                    // ClassCastException.
                    return new SearchErrorLayoutBinding(ivErrorIcon, (LinearLayout) rootView, tvErrorButton, tvErrorText);
                }
            }
        }

        String name = rootView.getResources().getResourceName(id);
        Logger4.error("Missing required view with ID: ".concat(name));
        return null;
    }

    public static SearchErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflates with attachToRoot false, so container supplies only the layout params. The add
        // to container happens explicitly below.
        View root = inflater.inflate(R.layout.fragment_search_error_layout, container, false);
        // When attachToParent is true, container must be non-null.
        if (attachToParent) {
            container.addView(root);
        }

        return bind(root);
    }

    public static SearchErrorLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is inflated detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }
}
