/*
 * Binds the loading row of item_otable_loading, which exposes no child views, only its frame root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of item_otable_loading: the loading row of the comments list.
 */
public final class ItemOtableLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ItemOtableLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOtableLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOtableLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; it is attached by hand when asked, so a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_otable_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ItemOtableLoadingBinding bind(View rootView) {
        // Only the root cast can fail: a root that is not a FrameLayout raises ClassCastException,
        // and no child id is looked up.
        return new ItemOtableLoadingBinding((FrameLayout) rootView);
    }
}
