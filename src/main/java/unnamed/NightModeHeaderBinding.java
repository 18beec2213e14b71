/*
 * View binding for the night-mode header item layout, whose root is a LinearLayout and which binds
 * no child views. inflate creates the view without attaching it, may then add it to the parent,
 * and passes it through bind, which wraps the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class NightModeHeaderBinding implements ViewBinding {

    public final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NightModeHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public NightModeHeaderBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static NightModeHeaderBinding bind(View view) {
        // A null view is reported to Logger4.fail under the name rootView. If that call returns,
        // bind gives null.
        if (view == null) {
            Logger4.fail("rootView");
            return null;
        }
        return new NightModeHeaderBinding((LinearLayout) view);
    }

    public static NightModeHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards. viewGroup must
        // therefore be non-null whenever attachToParent is true.
        View view = layoutInflater.inflate(net.daum.android.cafe.R.layout.item_night_mode_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
