/*
 * View binding for the image viewer layout, whose root view is itself the fragment container. The
 * inflate methods inflate the layout and, if asked, attach it to the parent. bind then wraps the
 * root view.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class ImageViewerBinding implements ViewBinding {

    public final FragmentContainerView rootView;

    public final FragmentContainerView fragmentContainer;

    public ImageViewerBinding(FragmentContainerView rootView,
                              FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final FragmentContainerView getRoot() {
        return rootView;
    }

    public static ImageViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; when attachToParent is true, parent must be
        // non-null because addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.activity_image_viewer, parent, false);
        if (!attachToParent) {
            return bind(inflate);
        } else {
            parent.addView(inflate);
            return bind(inflate);
        }
    }

    public static ImageViewerBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root is never attached, and layout parameters from a parent
        // are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * The root must be a FragmentContainerView or the cast throws. The same view fills both
     * fields. A null root is reported under the name "rootView" and yields null.
     */
    public static ImageViewerBinding bind(View rootView) {
        if (rootView != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            return new ImageViewerBinding(fragmentContainerView, fragmentContainerView);
        } else {
            Logger4.reportNull("rootView");
            return null;
        }
    }
}
