/*
 * Wraps an inflated item_otable_blind layout so callers reach its frame root and its one reason
 * text view through fields instead of repeated lookups. Both inflate overloads end in bind, which
 * either fills every field or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of item_otable_blind: a hidden comment's reason.
 */
public final class ItemOtableBlindBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvBlindForReason;

    private ItemOtableBlindBinding(FrameLayout rootView, TextView tvBlindForReason) {
        this.rootView = rootView;
        this.tvBlindForReason = tvBlindForReason;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOtableBlindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOtableBlindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets it supply layout params only; the
        // attach happens by hand below, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_otable_blind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static <T extends View> T require(View rootView, int id) {
        // The search covers the root's descendants; a missing id ends in an exception naming the
        // resource, so a returned binding never holds a null child.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /** Throws if a view of the layout is missing. */
    public static ItemOtableBlindBinding bind(View rootView) {
        return new ItemOtableBlindBinding((FrameLayout) rootView,
                ItemOtableBlindBinding.<TextView>require(rootView, R.id.tv_blind_for_reason));
    }
}
