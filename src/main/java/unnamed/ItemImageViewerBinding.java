/*
 * Binds the views of the item_image_viewer layout: an included error layout, an image view, a
 * photo view and a progress bar inside an ImageViewerNestedScrollableHost root. inflate builds the
 * layout and passes it to bind, which looks up each required child by id in a fixed order. The
 * root is stored as both rootView and parentLayout. If a child is missing, bind reports that id's
 * resource name to Logger4.fail and falls back to returning null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import net.daum.android.cafe.activity.image.ImageViewerNestedScrollableHost;
import net.daum.android.cafe.activity.image.adapter.viewholder.PinchImageView;
import net.daum.android.cafe.activity.image.adapter.viewholder.PinchPhotoView;

public final class ItemImageViewerBinding implements ViewBinding {
    /**
     * The same object as parentLayout, because bind passes the root view for both fields.
     */
    public final ImageViewerNestedScrollableHost rootView;
    public final ErrorLayoutBinding errorLayout;
    public final ImageViewerNestedScrollableHost parentLayout;
    public final PinchImageView pinchImageView;
    public final PinchPhotoView pinchPhotoView;
    public final ProgressBar progressBar;

    @Override
    public ImageViewerNestedScrollableHost getRoot() {
        return this.rootView;
    }

    public static ItemImageViewerBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the root gets no parent-derived
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    public ItemImageViewerBinding(ImageViewerNestedScrollableHost rootView, ErrorLayoutBinding errorLayout, ImageViewerNestedScrollableHost parentLayout, PinchImageView pinchImageView, PinchPhotoView pinchPhotoView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.parentLayout = parentLayout;
        this.pinchImageView = pinchImageView;
        this.pinchPhotoView = pinchPhotoView;
        this.progressBar = progressBar;
    }

    public static ItemImageViewerBinding bind(View view) {
        // i always holds the id currently being looked up, so the failure message names the first
        // missing view.
        int i = R.id.error_layout;
        View errorView = ViewBindings.findChildViewById(view, i);
        if (errorView != null) {
            ErrorLayoutBinding bind = ErrorLayoutBinding.bind(errorView);
            // The root itself must be an ImageViewerNestedScrollableHost, or this cast throws.
            ImageViewerNestedScrollableHost imageViewerNestedScrollableHost = (ImageViewerNestedScrollableHost) view;
            i = R.id.pinch_image_view;
            PinchImageView pinchImageView = (PinchImageView) ViewBindings.findChildViewById(view, i);
            if (pinchImageView != null) {
                i = R.id.pinch_photo_view;
                PinchPhotoView pinchPhotoView = (PinchPhotoView) ViewBindings.findChildViewById(view, i);
                if (pinchPhotoView != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        return new ItemImageViewerBinding(imageViewerNestedScrollableHost, bind, imageViewerNestedScrollableHost, pinchImageView, pinchPhotoView, progressBar);
                    }
                }
            }
        }
        // Example: if pinch_photo_view is absent, i still holds that id here, and its resource
        // name goes into the message.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemImageViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs;
        // attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.item_image_viewer, viewGroup, false);
        // When attaching is requested, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
