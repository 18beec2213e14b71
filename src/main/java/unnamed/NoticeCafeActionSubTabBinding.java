/*
 * Wraps an inflated fragment_notice_cafe_action_subtab view tree and keeps direct references to
 * its four child views. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent when asked, then pass the root to bind. bind looks up each child by id and
 * fails on the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of layout/fragment_notice_cafe_action_subtab: the pull-to-refresh list, its error layout and progress bar.
 */
public final class NoticeCafeActionSubTabBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CafeSwipeRefreshLayout noticeCafeActionRefreshList;
    public final RecyclerView noticeCafeActionList;
    public final ErrorLayout noticeCafeActionErrorLayout;
    public final ProgressBar noticeCafeActionProgressBar;

    private NoticeCafeActionSubTabBinding(FrameLayout rootView, CafeSwipeRefreshLayout refreshList, RecyclerView list, ErrorLayout errorLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.noticeCafeActionRefreshList = refreshList;
        this.noticeCafeActionList = list;
        this.noticeCafeActionErrorLayout = errorLayout;
        this.noticeCafeActionProgressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static NoticeCafeActionSubTabBinding inflate(LayoutInflater inflater) {
        // With no parent, the XML root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static NoticeCafeActionSubTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToParent is false here, inflate returns the layout's own root rather than
        // the parent, so bind receives the FrameLayout. The addView below then does the attaching,
        // which means parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notice_cafe_action_subtab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws when the view lacks one of the layout's views.
     */
    public static NoticeCafeActionSubTabBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when the chain falls through, the
        // exception names the first missing view. For example, if the list is absent, the message
        // names notice_cafe_action_list.
        int id = R.id.notice_cafe_action_refresh_list;
        CafeSwipeRefreshLayout refreshList = ViewBindings.findChildViewById(rootView, id);
        if (refreshList != null) {
            id = R.id.notice_cafe_action_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.notice_cafe_action_error_layout;
                ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
                if (errorLayout != null) {
                    id = R.id.notice_cafe_action_progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // The cast requires the bound view to be a FrameLayout; any other root
                        // type fails with ClassCastException.
                        return new NoticeCafeActionSubTabBinding((FrameLayout) rootView, refreshList, list, errorLayout, progressBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
