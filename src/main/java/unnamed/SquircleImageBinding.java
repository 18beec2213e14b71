/*
 * Binds a layout whose root is a ConstraintLayout holding a SquircleImageView. inflate builds the
 * layout, and bind finds the image child and wraps the two together.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.daum.android.cafe.widget.SquircleImageView;

public final class SquircleImageBinding implements ViewBinding {
    public final SquircleImageView squircleImage;
    public final ConstraintLayout rootLayout;
    /**
     * This is the same instance as rootLayout, because bind passes the root view for both.
     */
    public final ConstraintLayout clRoot;

    public static SquircleImageBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int squircleImageId = R.id.squircle_image;
        SquircleImageView squircleImageView = (SquircleImageView) ViewBindings.findChildViewById(view, squircleImageId);
        if (squircleImageView != null) {
            return new SquircleImageBinding(constraintLayout, constraintLayout, squircleImageView);
        }
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(squircleImageId)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static SquircleImageBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout parameters are not derived from any
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static SquircleImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand below, so viewGroup
        // must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.menu_layout_squicle_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public SquircleImageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, SquircleImageView squircleImageView) {
        this.rootLayout = constraintLayout;
        this.clRoot = constraintLayout2;
        this.squircleImage = squircleImageView;
    }
}
