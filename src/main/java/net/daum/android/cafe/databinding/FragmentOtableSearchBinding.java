/*
 * Resolves the search page's views once, so the calling code reads them as fields. inflate turns
 * fragment_otable_search into a view tree and passes it to bind. bind checks seven ids in field
 * order and throws on the first one missing, so a binding it returns has every field set.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchBarView;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchHistorySettingCheckBox;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_otable_search, a table's search page: the navigation bar, the search input, the
 * history setting and reset, the recent keywords and the message shown in their place.
 */
public final class FragmentOtableSearchBinding implements ViewBinding {
    /**
     * The same object getRoot returns; being public, it can also be read directly.
     */
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final OtableSearchBarView viewSearchBar;
    public final OtableSearchHistorySettingCheckBox cbSearchHistorySetting;
    public final TextView tvSearchHistoryReset;
    public final RecyclerView rvSearchHistory;
    public final LinearLayout llSearchHistoryDesc;
    public final TextView tvSearchHistoryDesc;

    /**
     * Only bind calls this constructor, so each argument has already passed its null check.
     */
    private FragmentOtableSearchBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, OtableSearchBarView viewSearchBar, OtableSearchHistorySettingCheckBox cbSearchHistorySetting, TextView tvSearchHistoryReset, RecyclerView rvSearchHistory, LinearLayout llSearchHistoryDesc, TextView tvSearchHistoryDesc) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.viewSearchBar = viewSearchBar;
        this.cbSearchHistorySetting = cbSearchHistorySetting;
        this.tvSearchHistoryReset = tvSearchHistoryReset;
        this.rvSearchHistory = rvSearchHistory;
        this.llSearchHistoryDesc = llSearchHistoryDesc;
        this.tvSearchHistoryDesc = tvSearchHistoryDesc;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOtableSearchBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root neither joins a container nor receives layout
        // params from one.
        return inflate(inflater, null, false);
    }

    public static FragmentOtableSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from that parent without adding the root to it. A null parent is allowed at this
        // point.
        View root = inflater.inflate(R.layout.fragment_otable_search, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOtableSearchBinding bind(View rootView) {
        // Holds the id of the current lookup, so the throw after a failed lookup reports that id's
        // resource name.
        int id;
        id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_search_bar;
        // The custom views are found by id like any other view. findChildViewById returns null
        // when no view below the root has that id.
        OtableSearchBarView viewSearchBar = ViewBindings.findChildViewById(rootView, id);
        if (viewSearchBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cb_search_history_setting;
        OtableSearchHistorySettingCheckBox cbSearchHistorySetting = ViewBindings.findChildViewById(rootView, id);
        if (cbSearchHistorySetting == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_search_history_reset;
        TextView tvSearchHistoryReset = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchHistoryReset == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rv_search_history;
        RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
        if (rvSearchHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The description block and its text are looked up under two separate ids, and both must
        // be present for bind to succeed.
        id = R.id.ll_search_history_desc;
        LinearLayout llSearchHistoryDesc = ViewBindings.findChildViewById(rootView, id);
        if (llSearchHistoryDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_search_history_desc;
        TextView tvSearchHistoryDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchHistoryDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
        // seven lookups have passed.
        return new FragmentOtableSearchBinding((LinearLayout) rootView, navigationBar, viewSearchBar, cbSearchHistorySetting, tvSearchHistoryReset, rvSearchHistory, llSearchHistoryDesc, tvSearchHistoryDesc);
    }
}
