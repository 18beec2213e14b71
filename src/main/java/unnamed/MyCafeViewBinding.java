/*
 * Maps the my-cafe layout's four required children to typed fields. inflate always inflates
 * unattached and, when asked, adds the root to the parent before calling bind. bind looks up each
 * child in nested checks. A missing child throws NullPointerException naming the resource of the
 * first id that was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of fragment_my_cafe.xml, the my-cafe list tab.
 */
public final class MyCafeViewBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot.
     */
    private final FrameLayout rootView;
    public final SwipeRefreshLayout myCafeLayoutRefreshList;
    public final RecyclerView myCafeList;
    public final ErrorLayout myCafeErrorLayout;
    public final ContentLoadingProgressBar myCafeInitProgress;

    /**
     * Private constructor: instances come only from bind.
     */
    private MyCafeViewBinding(FrameLayout rootView, SwipeRefreshLayout myCafeLayoutRefreshList, RecyclerView myCafeList, ErrorLayout myCafeErrorLayout, ContentLoadingProgressBar myCafeInitProgress) {
        this.rootView = rootView;
        this.myCafeLayoutRefreshList = myCafeLayoutRefreshList;
        this.myCafeList = myCafeList;
        this.myCafeErrorLayout = myCafeErrorLayout;
        this.myCafeInitProgress = myCafeInitProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MyCafeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_cafe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyCafeViewBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it holds the id that was not found,
        // and later ids are never looked up.
        int id = R.id.my_cafe_layout_refresh_list;
        SwipeRefreshLayout myCafeLayoutRefreshList = ViewBindings.findChildViewById(rootView, id);
        if (myCafeLayoutRefreshList != null) {
            id = R.id.my_cafe_list;
            RecyclerView myCafeList = ViewBindings.findChildViewById(rootView, id);
            if (myCafeList != null) {
                id = R.id.my_cafe_error_layout;
                ErrorLayout myCafeErrorLayout = ViewBindings.findChildViewById(rootView, id);
                if (myCafeErrorLayout != null) {
                    id = R.id.my_cafe_init_progress;
                    ContentLoadingProgressBar myCafeInitProgress = ViewBindings.findChildViewById(rootView, id);
                    if (myCafeInitProgress != null) {
                        // The root is cast to FrameLayout, so bind needs a FrameLayout root view.
                        return new MyCafeViewBinding((FrameLayout) rootView, myCafeLayoutRefreshList, myCafeList, myCafeErrorLayout, myCafeInitProgress);
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the full resource name, for
        // example package:id/my_cafe_list.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
