/*
 * View binding for the item_menu_separator layout, whose root view is the only view it binds.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemMenuSeparatorBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;

    public ItemMenuSeparatorBinding(View view) {
        this.rootView = view;
    }

    public static ItemMenuSeparatorBinding bind(View view) {
        // A null view is reported to Logger4.missingId under the name rootView, and the result is
        // null.
        if (view != null) {
            return new ItemMenuSeparatorBinding(view);
        }
        Logger4.missingId("rootView");
        return null;
    }

    public static ItemMenuSeparatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMenuSeparatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated without attaching to the parent. Attaching is done
        // manually below, so viewGroup must be non-null whenever attachToParent is true. The
        // one-argument overload passes a null parent and false.
        View inflate = layoutInflater.inflate(R.layout.item_menu_separator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
