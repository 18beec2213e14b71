/*
 * Binds the activity_schedule_detail layout to typed fields for its root CafeLayout, a
 * RecyclerView and a SmoothProgressBar. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and either returns the binding, or logs the resource name of the
 * missing id and returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.widget.SmoothProgressBar;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ScheduleDetailBinding implements ViewBinding {

    /**
     * bind passes the same root view for both root and cafeLayout.
     */
    public final CafeLayout root;

    public final CafeLayout cafeLayout;

    public final RecyclerView recyclerView;

    public final SmoothProgressBar smoothProgressBar;

    @Override
    public CafeLayout getRoot() {
        return root;
    }

    public static ScheduleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ScheduleDetailBinding(CafeLayout root, CafeLayout cafeLayout, RecyclerView recyclerView, SmoothProgressBar smoothProgressBar) {
        this.root = root;
        this.cafeLayout = cafeLayout;
        this.recyclerView = recyclerView;
        this.smoothProgressBar = smoothProgressBar;
    }

    /**
     * The view must be a CafeLayout or the cast throws ClassCastException. The recycler view is
     * looked up first, so when both children are missing, id still holds recycler_view and that is
     * the name logged.
     */
    public static ScheduleDetailBinding bind(View view) {
        CafeLayout layout = (CafeLayout) view;
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.smooth_progress_bar;
            SmoothProgressBar progressBar = (SmoothProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                return new ScheduleDetailBinding(layout, layout, recyclerView, progressBar);
            }
        }

        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(id);
        Logger4.k("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    public static ScheduleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is passed only for layout parameters. The view is added by hand when
        // attachToRoot is true, which then needs a non-null root.
        View view = inflater.inflate(R.layout.activity_schedule_detail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }

        return bind(view);
    }
}
