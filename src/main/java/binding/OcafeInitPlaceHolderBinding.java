/*
 * Gives typed access to an inflated placeholder layout whose root is a LinearLayout. Both inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and then hand the
 * root to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import net.daum.android.cafe.R;

/** View binding of ocafe_init_place_holder, the open-cafe main list's first-load placeholder. */
public final class OcafeInitPlaceHolderBinding implements ViewBinding {
    public final LinearLayout rootView;

    private OcafeInitPlaceHolderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OcafeInitPlaceHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OcafeInitPlaceHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand still takes layout params
        // from the parent, and the inflated view itself is returned; attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ocafe_init_place_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OcafeInitPlaceHolderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException.
        return new OcafeInitPlaceHolderBinding((LinearLayout) rootView);
    }
}
