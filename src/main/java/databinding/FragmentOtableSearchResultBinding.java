/*
 * Gives typed access to the fragment_search_result tree of a table's search: the inflate overloads
 * create the root and pass it to bind, which looks up four children in order and throws at the
 * first one absent. Only after all four are found does the private constructor store them in final
 * public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchBarView;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_otable_search_result, a table's search results: the navigation bar, the search
 * input, and the posts and comments tabs with their pager.
 */
public final class FragmentOtableSearchResultBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar naviBar;
    public final OtableSearchBarView viewSearchBar;
    public final TabLayout tlSearchResult;
    public final ViewPager2 vpSearchResult;

    /**
     * Receives only views bind has already checked for null.
     */
    private FragmentOtableSearchResultBinding(LinearLayout rootView, CafeSimpleTopNavigationBar naviBar, OtableSearchBarView viewSearchBar, TabLayout tlSearchResult, ViewPager2 vpSearchResult) {
        this.rootView = rootView;
        this.naviBar = naviBar;
        this.viewSearchBar = viewSearchBar;
        this.tlSearchResult = tlSearchResult;
        this.vpSearchResult = vpSearchResult;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOtableSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses the parent only for layout params; attaching happens afterwards and needs a
     * non-null parent when attachToParent is true.
     */
    public static FragmentOtableSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otable_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOtableSearchResultBinding bind(View rootView) {
        // Declared once and updated before each lookup, so each thrown message names the id of the
        // view that was not found.
        int id;
        id = R.id.navi_bar;
        CafeSimpleTopNavigationBar naviBar = ViewBindings.findChildViewById(rootView, id);
        if (naviBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_search_bar;
        OtableSearchBarView viewSearchBar = ViewBindings.findChildViewById(rootView, id);
        if (viewSearchBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tl_search_result;
        // The tab layout and the pager are bound as separate views; nothing in this binding
        // connects the tabs to the pager's pages.
        TabLayout tlSearchResult = ViewBindings.findChildViewById(rootView, id);
        if (tlSearchResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vp_search_result;
        ViewPager2 vpSearchResult = ViewBindings.findChildViewById(rootView, id);
        if (vpSearchResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new FragmentOtableSearchResultBinding((LinearLayout) rootView, naviBar, viewSearchBar, tlSearchResult, vpSearchResult);
    }
}
