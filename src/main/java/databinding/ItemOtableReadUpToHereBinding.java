/*
 * Binds item_otable_read_up_to_here, a layout that is a single text view, so the binding carries
 * only that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of item_otable_read_up_to_here: the read-up-to-here marker.
 */
public final class ItemOtableReadUpToHereBinding implements ViewBinding {
    /**
     * Both the root and the only view of the marker; there is no child field.
     */
    public final TextView rootView;

    private ItemOtableReadUpToHereBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemOtableReadUpToHereBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOtableReadUpToHereBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; adding to it is a separate step that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_otable_read_up_to_here, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ItemOtableReadUpToHereBinding bind(View rootView) {
        // Only the cast can fail: a root that is not a TextView raises ClassCastException, and no
        // id is searched.
        return new ItemOtableReadUpToHereBinding((TextView) rootView);
    }
}
