/*
 * Inflates the recent-keyword search layout and keeps typed references to its root LinearLayout,
 * empty view, error text and RecyclerView. inflate builds the view unattached, attaches it to the
 * parent if asked, then hands it to bind. bind looks up each required child by ID in a fixed
 * order; the first one missing is reported through Logger4.fail with its resource name.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentSearchRecentKeywordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout fragmentSearchRecentKeywordEmptyView;
    public final TextView fragmentSearchRecentKeywordErrorText;
    public final RecyclerView fragmentSearchRecentKeywordRecyclerView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSearchRecentKeywordBinding inflate(LayoutInflater inflater) {
        // The view is neither given a parent nor attached to one.
        return inflate(inflater, null, false);
    }

    public static FragmentSearchRecentKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so that inflate returns the layout root rather than the parent, which bind
        // needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_search_recent_keyword, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchRecentKeywordBinding bind(View rootView) {
        String missingId;
        // id is set again before each lookup so that when one fails it still names that view; for
        // example, a missing error text leaves id at fragment_search_recent_keyword_error_text.
        int id = R.id.fragment_search_recent_keyword_empty_view;
        LinearLayout fragmentSearchRecentKeywordEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (fragmentSearchRecentKeywordEmptyView != null) {
            id = R.id.fragment_search_recent_keyword_error_text;
            TextView fragmentSearchRecentKeywordErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentSearchRecentKeywordErrorText != null) {
                id = R.id.fragment_search_recent_keyword_recycler_view;
                RecyclerView fragmentSearchRecentKeywordRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (fragmentSearchRecentKeywordRecyclerView != null) {
                    // The root is cast to LinearLayout, so a layout with any other root type
                    // throws ClassCastException.
                    return new FragmentSearchRecentKeywordBinding((LinearLayout) rootView, fragmentSearchRecentKeywordEmptyView, fragmentSearchRecentKeywordErrorText, fragmentSearchRecentKeywordRecyclerView);
                }
            }
        }
        missingId = "Missing required view with ID: ";
        Logger4.fail(missingId.concat(rootView.getResources().getResourceName(id)));
        // If Logger4.fail returns, the caller gets null and must handle it.
        return null;
    }

    public FragmentSearchRecentKeywordBinding(LinearLayout rootView, LinearLayout fragmentSearchRecentKeywordEmptyView, TextView fragmentSearchRecentKeywordErrorText, RecyclerView fragmentSearchRecentKeywordRecyclerView) {
        this.rootView = rootView;
        this.fragmentSearchRecentKeywordEmptyView = fragmentSearchRecentKeywordEmptyView;
        this.fragmentSearchRecentKeywordErrorText = fragmentSearchRecentKeywordErrorText;
        this.fragmentSearchRecentKeywordRecyclerView = fragmentSearchRecentKeywordRecyclerView;
    }
}
