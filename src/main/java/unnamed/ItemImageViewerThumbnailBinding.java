/*
 * View binding for the image-viewer thumbnail layout. inflate builds the view and hands it to
 * bind. bind looks up the image view and the two selector views by ID and wraps them together with
 * the root FrameLayout, which getRoot returns.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ItemImageViewerThumbnailBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView ivImage;
    public final View vSelector;
    public final View vSelectorBackground;

    public ItemImageViewerThumbnailBinding(FrameLayout root, ImageView ivImage, View vSelector, View vSelectorBackground) {
        this.root = root;
        this.ivImage = ivImage;
        this.vSelector = vSelector;
        this.vSelectorBackground = vSelectorBackground;
    }

    public static ItemImageViewerThumbnailBinding bind(View rootView) {
        String missingId;
        // id is updated before each lookup, so when a lookup fails it still holds the ID of the
        // first missing view for the error message.
        int id = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage != null) {
            id = R.id.v_selector;
            View viewSelector = ViewBindings.findChildViewById(rootView, id);
            if (viewSelector != null) {
                id = R.id.v_selector_background;
                View viewSelectorBackground = ViewBindings.findChildViewById(rootView, id);
                if (viewSelectorBackground != null) {
                    // The root view is cast to FrameLayout, so a layout with any other root type
                    // throws ClassCastException.
                    return new ItemImageViewerThumbnailBinding((FrameLayout) rootView, ivImage, viewSelector, viewSelectorBackground);
                }
            }
        }
        // Reached when any of the three lookups returns null. The missing resource name is logged
        // and null is returned instead of an exception, so callers must check for null.
        missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        Logger4.error(missingId);
        return null;
    }

    public static ItemImageViewerThumbnailBinding inflate(LayoutInflater inflater) {
        return ItemImageViewerThumbnailBinding.inflate(inflater, null, false);
    }

    public static ItemImageViewerThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        final int layoutResId = R.layout.item_image_viewer_thumbnail;
        // Inflation never attaches directly, so root only supplies layout parameters. When
        // attachToRoot is true the view is added by hand, and root must then be non-null.
        final View view = inflater.inflate(layoutResId, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return ItemImageViewerThumbnailBinding.bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
