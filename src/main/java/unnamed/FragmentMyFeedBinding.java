/*
 * View binding for the fragment_my_feed layout: a root LinearLayout holding a CafeComposeView
 * navigation bar, a TabLayout and a ViewPager2. inflate builds the view hierarchy and hands its
 * root to bind. bind looks up the three children by ID and creates the binding only when all of
 * them exist. The binding stores those views directly, so code that uses it needs no further ID
 * lookups.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.daum.android.cafe.v5.presentation.screen.view.CafeComposeView;

public final class FragmentMyFeedBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CafeComposeView navigationBar;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public FragmentMyFeedBinding(LinearLayout linearLayout, ViewPager2 viewPager2, TabLayout tabLayout2, CafeComposeView cafeComposeView) {
        this.rootView = linearLayout;
        this.navigationBar = cafeComposeView;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyFeedBinding bind(View view) {
        // i always holds the ID being looked up. When a lookup fails, the error names that first
        // missing view and the remaining lookups are skipped.
        int i = R.id.navigation_bar;
        CafeComposeView cafeComposeView = (CafeComposeView) ViewBindings.findChildViewById(view, i);
        if (cafeComposeView != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (viewPager != null) {
                    // The root is cast to LinearLayout, so bind must receive the layout's root
                    // view, not one of its children.
                    return new FragmentMyFeedBinding((LinearLayout) view, viewPager, tabLayout, cafeComposeView);
                }
            }
        }
        // After the missing view is reported, null is returned, so callers of bind and inflate
        // must handle a null binding.
        Logger4.reportError("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentMyFeedBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMyFeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching and adds the view only when attachToParent is true; a true attachToParent with a null
        // viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_my_feed, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
