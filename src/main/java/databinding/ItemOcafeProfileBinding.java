/*
 * Binds an item_ocafe_profile row: inflate creates the LinearLayout root and bind finds the image,
 * name and introduction views beneath it, nesting each lookup inside the previous success. The
 * first view not found is reported by resource name in a NullPointerException, and the binding is
 * built only when all three views exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of item_ocafe_profile, a row of the open-cafe profile list: image, nickname and
 * introduction.
 */
public final class ItemOcafeProfileBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final ImageView sivImage;
    public final TextView tvName;
    public final TextView tvIntroduction;

    private ItemOcafeProfileBinding(LinearLayout rootView, ImageView sivImage, TextView tvName, TextView tvIntroduction) {
        this.rootView = rootView;
        this.sivImage = sivImage;
        this.tvName = tvName;
        this.tvIntroduction = tvIntroduction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemOcafeProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params; the row is attached to it only when attachToParent
     * is true.
     */
    public static ItemOcafeProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ocafe_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ItemOcafeProfileBinding bind(View rootView) {
        // id tracks the lookup in progress; if tv_name is absent, for example, id is R.id.tv_name
        // when control reaches the throw.
        int id = R.id.siv_image;
        ImageView sivImage = ViewBindings.findChildViewById(rootView, id);
        if (sivImage != null) {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                id = R.id.tv_introduction;
                TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
                if (tvIntroduction != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    return new ItemOcafeProfileBinding((LinearLayout) rootView, sivImage, tvName, tvIntroduction);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
