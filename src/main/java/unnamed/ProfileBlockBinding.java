/*
 * Binds the block tab's layout and holds two state values whose setters push each change straight
 * into the progress, refresh spinner and error views. The getters return the last value handed to
 * the setters, not anything read back from the views. Both values start unset, and no setter runs
 * at construction, so the views keep the layout's own visibility until the tab first sets a value.
 * Views come from bind, which inflate calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

/**
 * Binding of fragment_profile_block.xml, the block tab of one's own profile: the pull-to-refresh
 * list, its error layout and the first-load progress. The two values the tab sets (isLoading,
 * errorLayoutType) are applied to the views as they are set.
 */
public final class ProfileBlockBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;
    public final ProgressLayout progressLayout;
    /**
     * Starts false, while the progress keeps whatever visibility the layout declares until
     * setIsLoading first runs.
     */
    private boolean isLoading;
    /**
     * Starts null, so until setErrorLayoutType runs the getter reports no error even though the
     * error layout's visibility has not been touched.
     */
    private ErrorLayoutType errorLayoutType;

    private ProfileBlockBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ErrorLayout errorLayout, ProgressLayout progressLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.progressLayout = progressLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public boolean getIsLoading() {
        return isLoading;
    }

    /** The first load shows the progress; any other state hides it and stops the refresh spinner. */
    public void setIsLoading(boolean isLoading) {
        // setIsLoading(true) leaves a running pull-to-refresh spinner as it is, and only false
        // clears it. Showing the full progress therefore does not hide a swipe already in
        // progress.
        this.isLoading = isLoading;
        if (isLoading) {
            progressLayout.show();
        } else {
            progressLayout.hide();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public ErrorLayoutType getErrorLayoutType() {
        return errorLayoutType;
    }

    /** A type shows the error layout over the list; null hides it. */
    public void setErrorLayoutType(ErrorLayoutType errorLayoutType) {
        // Nothing records what is on screen, so setting the same non-null type twice calls
        // errorLayout.show again each time.
        this.errorLayoutType = errorLayoutType;
        if (errorLayoutType != null) {
            errorLayout.show(errorLayoutType);
        } else {
            errorLayout.hide();
        }
    }

    public static ProfileBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise addView throws.
     */
    public static ProfileBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four views are looked up in order: swipe refresh, list, error, progress. The first one
     * missing throws NullPointerException with its resource name.
     */
    public static ProfileBlockBinding bind(View rootView) {
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.swipe_refresh_layout));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.error_layout);
        if (errorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, R.id.progress_layout);
        if (progressLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_layout));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ProfileBlockBinding((FrameLayout) rootView, swipeRefreshLayout, recyclerView, errorLayout, progressLayout);
    }
}
