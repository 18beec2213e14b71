/*
 * View binding for the schedule category-selection layout, whose root is itself a CafeLayout
 * holding a RecyclerView with id recycler_view. inflate creates the view and hands it to bind,
 * which looks up the RecyclerView and fails with a NullPointerException naming the missing id.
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

public final class ScheduleEditSelectCategoryBinding implements ViewBinding {

    public final CafeLayout rootLayout;

    public final CafeLayout cafeLayout;

    public final RecyclerView recyclerView;

    @Override
    public CafeLayout getRoot() {
        return rootLayout;
    }

    public static ScheduleEditSelectCategoryBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated view stays detached.
        return inflate(inflater, null, false);
    }

    public ScheduleEditSelectCategoryBinding(
            CafeLayout rootView,
            CafeLayout cafeLayoutVar,
            RecyclerView recyclerView
    ) {
        this.rootLayout = rootView;
        this.cafeLayout = cafeLayoutVar;
        this.recyclerView = recyclerView;
    }

    public static ScheduleEditSelectCategoryBinding bind(View rootView) {
        // The root view is cast to CafeLayout and used for both rootLayout and cafeLayout, so the
        // two fields refer to the same view.
        CafeLayout boundCafeLayout = (CafeLayout) rootView;
        int id = R.id.recycler_view;
        RecyclerView recyclerViewInstance = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewInstance != null) {
            return new ScheduleEditSelectCategoryBinding(boundCafeLayout, boundCafeLayout, recyclerViewInstance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScheduleEditSelectCategoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        int layoutResId = R.layout.schedule_edit_select_category;
        // Inflating with attach false and adding the view manually keeps the result the inflated
        // view itself, not the parent; attachToParent true therefore needs a non-null parent.
        View inflatedView = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }
}
