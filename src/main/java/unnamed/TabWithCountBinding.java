/*
 * Binds the tab_with_count layout to typed fields: inflate creates the view tree, and bind finds
 * the count and title text views under it and casts the root to LinearLayout. A missing child is
 * reported to Logger4.reportMissingView, and bind returns null if that call returns.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TabWithCountBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView countText;
    public final TextView titleText;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static TabWithCountBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach the view.
        return inflate(inflater, null, false);
    }

    public TabWithCountBinding(LinearLayout rootLayout, TextView countText, TextView titleText) {
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.titleText = titleText;
    }

    public static TabWithCountBinding bind(View view) {
        TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.count_text);
        // The lookups run in order, so when count_text is missing it is reported and title_text is
        // never checked.
        if (countText == null) {
            Logger4.reportMissingView(("Missing required view with ID: ").concat(
                    view.getResources().getResourceName(R.id.count_text)
            ));
        } else {
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
            if (titleText == null) {
                Logger4.reportMissingView(("Missing required view with ID: ").concat(
                        view.getResources().getResourceName(R.id.title_text)
                ));
            } else {
                return new TabWithCountBinding((LinearLayout) view, countText, titleText);
            }
        }
        return null;
    }

    public static TabWithCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tab_with_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
