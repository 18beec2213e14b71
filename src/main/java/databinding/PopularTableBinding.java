/*
 * Wraps a layout whose root is a FrameLayout with no required children; bind only casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of popular_table: the popular tables screen's content container.
 */
public final class PopularTableBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final FrameLayout rootView;

    private PopularTableBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PopularTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopularTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The popular_table root is returned because attachToRoot is false.
        View root = inflater.inflate(R.layout.popular_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopularTableBinding bind(View rootView) {
        // No id lookups are done, so bind cannot throw the missing-view error; any view that is
        // not a FrameLayout throws ClassCastException.
        return new PopularTableBinding((FrameLayout) rootView);
    }
}
