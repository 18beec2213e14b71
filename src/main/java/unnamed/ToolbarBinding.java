package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of the popular tab's floating toolbar (the fragment_popular_toolbar part of
 * fragment_popular_list_collapsinglayout_and_viewpager): the page select button and the area that
 * blocks the toolbar while the error overlay is shown.
 */
public final class ToolbarBinding implements ViewBinding {
    public final FrameLayout root;
    public final View fragmentPopularToolbarBtnDisableArea;
    public final ImageView fragmentPopularToolbarBtnLeft;

    public ToolbarBinding(FrameLayout root, View fragmentPopularToolbarBtnDisableArea, ImageView fragmentPopularToolbarBtnLeft) {
        this.root = root;
        this.fragmentPopularToolbarBtnDisableArea = fragmentPopularToolbarBtnDisableArea;
        this.fragmentPopularToolbarBtnLeft = fragmentPopularToolbarBtnLeft;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Binds the toolbar view; a missing child is logged and null is returned, as the other
     * bindings of the popular tab do.
     */
    public static ToolbarBinding bind(View rootView) {
        int id = R.id.fragment_popular_toolbar_btn_disable_area;
        View disableArea = ViewBindings.findChildViewById(rootView, id);
        if (disableArea != null) {
            id = R.id.fragment_popular_toolbar_btn_left;
            ImageView left = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (left != null) {
                return new ToolbarBinding((FrameLayout) rootView, disableArea, left);
            }
        }
        Logger4.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
