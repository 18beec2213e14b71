/*
 * View binding for the timezone list item layout. inflate loads item_timezone and may attach it to
 * a parent. bind looks up the name text view and the check view by id, and builds a binding whose
 * root and llRoot are the same LinearLayout.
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

public final class TimezoneItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout llRoot;
    public final TextView tvName;
    public final View vCheck;

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public TimezoneItemBinding(LinearLayout rootView, LinearLayout llRoot, TextView tvName, View vCheck) {
        this.root = rootView;
        this.llRoot = llRoot;
        this.tvName = tvName;
        this.vCheck = vCheck;
    }

    public static TimezoneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimezoneItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards means bind receives the item root, not
        // the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_timezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimezoneItemBinding bind(View rootView) {
        // The root view must itself be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        LinearLayout llRoot = (LinearLayout) rootView;
        // i holds the id currently being looked up, so the error below names whichever required
        // view was missing first.
        int i = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvName != null) {
            i = R.id.v_check;
            View vCheck = ViewBindings.findChildViewById(rootView, i);
            if (vCheck != null) {
                return new TimezoneItemBinding(llRoot, llRoot, tvName, vCheck);
            }
        }
        // A missing view is logged and null is returned, not thrown, so callers must check for
        // null.
        Logger4.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
