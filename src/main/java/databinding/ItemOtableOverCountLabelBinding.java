/*
 * Binds item_otable_over_count_label, whose root is itself the label text view, so the binding has
 * no children to find.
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
 * View binding of item_otable_over_count_label: the over-count label of the recommended comments.
 */
public final class ItemOtableOverCountLabelBinding implements ViewBinding {
    /**
     * This is the whole layout; callers set the label text on it directly.
     */
    public final TextView rootView;

    private ItemOtableOverCountLabelBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemOtableOverCountLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOtableOverCountLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only shapes layout params; the attach, if requested,
        // follows.
        View root = inflater.inflate(R.layout.item_otable_over_count_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ItemOtableOverCountLabelBinding bind(View rootView) {
        // No id lookup happens; a root that is not a TextView throws ClassCastException here.
        return new ItemOtableOverCountLabelBinding((TextView) rootView);
    }
}
