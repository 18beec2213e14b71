/*
 * Holds typed references to the views of the fragment_image_viewer layout. inflate creates the
 * layout from a LayoutInflater, optionally adds it to a parent, and hands it to bind. bind looks
 * up each required child by ID and returns the populated binding, or null when one is missing. The
 * root CafeLayout is stored twice, as root and as cafeLayout.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.daum.android.cafe.activity.image.ImageCommentView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;

public final class FragmentImageViewerBinding implements ViewBinding {

    public final CafeLayout cafeLayout;

    public final ImageCommentView imageCommentView;

    public final ProgressLayout progressLayout;

    public final RecyclerView rcvThumbnail;

    public final RelativeLayout rlThumbnail;

    /**
     * Same object as cafeLayout; getRoot returns it.
     */
    public final CafeLayout root;

    public final ViewPager2 viewPager;

    public FragmentImageViewerBinding(CafeLayout cafeLayout, CafeLayout cafeLayout2, ImageCommentView imageCommentView, ProgressLayout progressLayout, RecyclerView recyclerView, RelativeLayout relativeLayout, ViewPager2 viewPager2) {
        this.root = cafeLayout;
        this.cafeLayout = cafeLayout2;
        this.imageCommentView = imageCommentView;
        this.progressLayout = progressLayout;
        this.rcvThumbnail = recyclerView;
        this.rlThumbnail = relativeLayout;
        this.viewPager = viewPager2;
    }

    public static FragmentImageViewerBinding bind(View view) {
        // The inflated root must itself be a CafeLayout, or this cast throws ClassCastException.
        CafeLayout cafeLayout = (CafeLayout) view;
        // i holds the ID being looked up before each lookup, so when one fails the log below names
        // that view; for example, a missing rcv_thumbnail leaves i at R.id.rcv_thumbnail.
        int i = R.id.image_comment_view;
        ImageCommentView imageCommentView = (ImageCommentView) ViewBindings.findChildViewById(view, i);
        if (imageCommentView != null) {
            i = R.id.progress_layout;
            ProgressLayout progressLayout = (ProgressLayout) ViewBindings.findChildViewById(view, i);
            if (progressLayout != null) {
                i = R.id.rcv_thumbnail;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.rl_thumbnail;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = R.id.view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                        if (viewPager2 != null) {
                            // The root is passed for both the root and cafeLayout parameters.
                            return new FragmentImageViewerBinding(cafeLayout, cafeLayout, imageCommentView, progressLayout, recyclerView, relativeLayout, viewPager2);
                        }
                    }
                }
            }
        }
        // A missing child is logged rather than thrown, so bind and both inflate methods can
        // return null and callers must check.
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentImageViewerBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the view is inflated without parent layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentImageViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added only when attachToParent is true. In that case viewGroup
        // must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_image_viewer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public CafeLayout getRoot() {
        return this.root;
    }
}
