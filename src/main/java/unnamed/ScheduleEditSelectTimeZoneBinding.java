/*
 * Binds the time-zone picker layout: inflate parses it without a parent, and bind checks for its
 * single required list before wrapping the root.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * View binding of R.layout.schedule_edit_select_time_zone; the root is the screen's CafeLayout.
 */
public final class ScheduleEditSelectTimeZoneBinding implements ViewBinding {

    public final CafeLayout root;

    public final CafeLayout cafeLayout;

    public final RecyclerView recyclerView;

    /**
     * The root fills both root and cafeLayout, so both always refer to the same view.
     */
    public ScheduleEditSelectTimeZoneBinding(CafeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.cafeLayout = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public CafeLayout getRoot() {
        return root;
    }

    public static ScheduleEditSelectTimeZoneBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout params are not applied when it is
        // inflated.
        return bind(inflater.inflate(R.layout.schedule_edit_select_time_zone, null, false));
    }

    /**
     * Throws NullPointerException naming the list view when the layout lacks it.
     */
    public static ScheduleEditSelectTimeZoneBinding bind(View rootView) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException when the layout's top element is not a CafeLayout.
        return new ScheduleEditSelectTimeZoneBinding((CafeLayout) rootView, recyclerView);
    }
}
