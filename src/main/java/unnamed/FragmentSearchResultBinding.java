/*
 * Binds the search result fragment layout, which is a LinearLayout root holding a tab bar and a
 * ViewPager2.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchResultBinding implements ViewBinding {
    public final LinearLayout cafeLayoutContent;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout root;

    public FragmentSearchResultBinding(LinearLayout rootView, LinearLayout cafeLayoutContent, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = rootView;
        this.cafeLayoutContent = cafeLayoutContent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated without attaching. It is added to the parent by hand only when
     * attachToParent is true, and then bound.
     */
    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchResultBinding bind(View rootView) {
        // The root itself serves as the content layout, so cafeLayoutContent and root hold the
        // same view.
        LinearLayout cafeLayoutContent = (LinearLayout) rootView;
        // The id variable tracks which lookup failed, so the error names the right view. For
        // example, if the tab bar is found but the pager is missing, id becomes the view_pager id.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            int viewPagerId = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, viewPagerId);
            if (viewPager != null) {
                return new FragmentSearchResultBinding((LinearLayout) rootView, cafeLayoutContent, tabLayout, viewPager);
            }
            id = viewPagerId;
        }
        // A missing child is logged and null is returned rather than thrown, so callers of bind
        // and inflate must check for null.
        Logger4.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
