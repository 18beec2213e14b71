/*
 * View binding for the notice cafe action fragment layout. Inflate creates the layout, then bind
 * looks up the tab depth layout and the view pager by ID and wraps them with the linear root. If
 * either child is missing, bind logs the missing ID's resource name and returns null, so both
 * inflate methods can return null too.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import net.daum.android.cafe.v5.presentation.screen.view.CafeTab2DepthLayoutComposeView;

public final class NoticeCafeActionBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final CafeTab2DepthLayoutComposeView noticeCafeActionTab2DepthLayout;
    public final ViewPager2 viewPager;

    public NoticeCafeActionBinding(LinearLayout linearLayout, CafeTab2DepthLayoutComposeView cafeTab2DepthLayoutComposeView, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.noticeCafeActionTab2DepthLayout = cafeTab2DepthLayoutComposeView;
        this.viewPager = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static NoticeCafeActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NoticeCafeActionBinding bind(View view) {

        // The ID variable is reassigned before each lookup, so after a failure it names the view
        // not found; a missing view pager, for example, reports the view_pager resource name.
        int i = R.id.notice_cafe_action_tab_2_depth_layout;

        CafeTab2DepthLayoutComposeView cafeTab2DepthLayoutComposeViewFindChildViewById = (CafeTab2DepthLayoutComposeView) ViewBindings.findChildViewById(view, i);

        if (cafeTab2DepthLayoutComposeViewFindChildViewById != null) {

            i = R.id.view_pager;

            ViewPager2 viewPager2FindChildViewById = (ViewPager2) ViewBindings.findChildViewById(view, i);

            if (viewPager2FindChildViewById != null) {
                // The root is cast to LinearLayout, so the layout's root must be one.
                return new NoticeCafeActionBinding((LinearLayout) view, cafeTab2DepthLayoutComposeViewFindChildViewById, viewPager2FindChildViewById);
            }
        }

        Resources resources = view.getResources();

        String str = "Missing required view with ID: ".concat(resources.getResourceName(i));
        Logger4.error(str);
        return null;
    }

    public static NoticeCafeActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int fragmentNoticeCafeAction = R.layout.fragment_notice_cafe_action;
        // Always inflated unattached, so bind receives the inflated view itself rather than the
        // parent; attaching is done by hand below.
        View viewInflate = layoutInflater.inflate(fragmentNoticeCafeAction, viewGroup, false);

        // Attaching needs a non-null parent.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }

        return bind(viewInflate);
    }
}
