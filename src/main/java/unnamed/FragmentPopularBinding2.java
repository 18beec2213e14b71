/*
 * View binding for a popular-list screen layout: inflate loads the layout, and bind looks up each
 * required child by id. The resulting binding holds the root, the guide button wrapper, both app
 * bar buttons, the toolbar binding and the view pager; the root also serves as the drawer main
 * frame. If any required child is missing, bind logs the resource name of the first missing id and
 * returns null instead of a binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

public final class FragmentPopularBinding2 implements ViewBinding {

    public final FrameLayout root;

    public final FrameLayout fragmentPopularAppbarGuideBtnWrapper;

    public final ImageView fragmentPopularAppbarLeftBtn;

    public final ImageView fragmentPopularAppbarRightBtn;

    public final FrameLayout fragmentPopularDrawerMain;

    public final ToolbarBinding fragmentPopularToolbar;

    public final ViewPager2 fragmentPopularViewpager;

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentPopularBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public FragmentPopularBinding2(FrameLayout layout, FrameLayout fragmentPopularAppbarGuideBtnWrapper, ImageView fragmentPopularAppbarLeftBtn, ImageView fragmentPopularAppbarRightBtn, FrameLayout fragmentPopularDrawerMain, ToolbarBinding fragmentPopularToolbar, ViewPager2 fragmentPopularViewpager) {
        this.root = layout;
        this.fragmentPopularAppbarGuideBtnWrapper = fragmentPopularAppbarGuideBtnWrapper;
        this.fragmentPopularAppbarLeftBtn = fragmentPopularAppbarLeftBtn;
        this.fragmentPopularAppbarRightBtn = fragmentPopularAppbarRightBtn;
        this.fragmentPopularDrawerMain = fragmentPopularDrawerMain;
        this.fragmentPopularToolbar = fragmentPopularToolbar;
        this.fragmentPopularViewpager = fragmentPopularViewpager;
    }

    public static FragmentPopularBinding2 bind(View view) {
        // id always holds the id currently being looked up, so after a failed step it names the
        // missing view in the log.
        int id = R.id.fragment_popular_appbar_guide_btn_wrapper;
        FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (layout != null) {
            id = R.id.fragment_popular_appbar_left_btn;
            ImageView leftButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (leftButton != null) {
                id = R.id.fragment_popular_appbar_right_btn;
                ImageView rightButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (rightButton != null) {
                    // The root itself is used as the drawer main layout, so it must be a
                    // FrameLayout or this cast throws ClassCastException.
                    FrameLayout drawerMain = (FrameLayout) view;
                    id = R.id.fragment_popular_toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, id);
                    if (toolbarView != null) {
                        // The toolbar view is wrapped in its own ToolbarBinding before the pager
                        // is looked up.
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        id = R.id.fragment_popular_viewpager;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                        if (pager != null) {
                            return new FragmentPopularBinding2(drawerMain, layout, leftButton, rightButton, drawerMain, toolbar, pager);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; e.g. a missing view pager logs the resource name
        // of fragment_popular_viewpager.
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static FragmentPopularBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added to parent by hand only when attachToParent
        // is true, so parent must be non-null in that case.
        View view = inflater.inflate(R.layout.fragment_popular_list_collapsinglayout_and_viewpager, parent, false);
        if(attachToParent) parent.addView(view);
        return bind(view);
    }
}
