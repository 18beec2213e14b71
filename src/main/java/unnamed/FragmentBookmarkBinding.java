/*
 * Binds the inflated bookmark screen to typed fields. inflate builds the view tree from the layout
 * and passes its root to bind. bind looks up each required child by id in field order, stops at
 * the first one absent, and otherwise wraps them all with the root in a new binding. Callers then
 * reach the header texts, swipe refresh, list, error layout and Compose bottom bar through the
 * public fields, and getRoot gives the whole tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.R;

/**
 * View binding of fragment_bookmark.xml.
 */
public final class FragmentBookmarkBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; bind casts the given view to FrameLayout, so
     * a root of another type fails there.
     */
    private final FrameLayout rootView;
    public final LinearLayout bookmarksLayout;
    public final TextView bookmarksHeaderEditModeSelectedCountText;
    public final TextView bookmarksHeaderChangeListModeBtn;
    public final CafeSwipeRefreshLayout bookmarksSwipeRefreshLayout;
    public final RecyclerView bookmarksList;
    public final ErrorLayout bookmarksErrorLayout;
    public final ComposeView bottomBar;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it found.
     */
    private FragmentBookmarkBinding(FrameLayout rootView, LinearLayout bookmarksLayout, TextView bookmarksHeaderEditModeSelectedCountText, TextView bookmarksHeaderChangeListModeBtn, CafeSwipeRefreshLayout bookmarksSwipeRefreshLayout, RecyclerView bookmarksList, ErrorLayout bookmarksErrorLayout, ComposeView bottomBar) {
        this.rootView = rootView;
        this.bookmarksLayout = bookmarksLayout;
        this.bookmarksHeaderEditModeSelectedCountText = bookmarksHeaderEditModeSelectedCountText;
        this.bookmarksHeaderChangeListModeBtn = bookmarksHeaderChangeListModeBtn;
        this.bookmarksSwipeRefreshLayout = bookmarksSwipeRefreshLayout;
        this.bookmarksList = bookmarksList;
        this.bookmarksErrorLayout = bookmarksErrorLayout;
        this.bottomBar = bottomBar;
    }

    /**
     * The FrameLayout that bind received, the top of the inflated tree.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: with no parent and attachToParent false, the caller must add the
     * root to a container itself.
     */
    public static FragmentBookmarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when a parent is given, so the parent only supplies
        // layout params; the root is added below only on request.
        View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view already inflated from this layout; each child is searched for under rootView
     * by its id.
     */
    public static FragmentBookmarkBinding bind(View rootView) {
        LinearLayout bookmarksLayout = ViewBindings.findChildViewById(rootView, R.id.bookmarks_layout);
        if (bookmarksLayout == null) {
            // The message names the id by its resource entry name, so the first absent view can be
            // found in the layout.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bookmarks_layout));
        }
        TextView bookmarksHeaderEditModeSelectedCountText = ViewBindings.findChildViewById(rootView, R.id.bookmarks_header_edit_mode_selected_count_text);
        if (bookmarksHeaderEditModeSelectedCountText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bookmarks_header_edit_mode_selected_count_text));
        }
        TextView bookmarksHeaderChangeListModeBtn = ViewBindings.findChildViewById(rootView, R.id.bookmarks_header_change_list_mode_btn);
        if (bookmarksHeaderChangeListModeBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bookmarks_header_change_list_mode_btn));
        }
        CafeSwipeRefreshLayout bookmarksSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.bookmarks_swipe_refresh_layout);
        if (bookmarksSwipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bookmarks_swipe_refresh_layout));
        }
        RecyclerView bookmarksList = ViewBindings.findChildViewById(rootView, R.id.bookmarks_list);
        if (bookmarksList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bookmarks_list));
        }
        ErrorLayout bookmarksErrorLayout = ViewBindings.findChildViewById(rootView, R.id.bookmarks_error_layout);
        if (bookmarksErrorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bookmarks_error_layout));
        }
        ComposeView bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottom_bar));
        }
        // Reached only when all seven children were found.
        return new FragmentBookmarkBinding((FrameLayout) rootView, bookmarksLayout, bookmarksHeaderEditModeSelectedCountText, bookmarksHeaderChangeListModeBtn, bookmarksSwipeRefreshLayout, bookmarksList, bookmarksErrorLayout, bottomBar);
    }
}
