package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of latest_blinded_post: the row shown in place of a blinded post of a table's list; the whole row is tapped to peek.
 */
public final class LatestBlindedPostBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LatestBlindedPostBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LatestBlindedPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LatestBlindedPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.latest_blinded_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static LatestBlindedPostBinding bind(View rootView) {
        return new LatestBlindedPostBinding((LinearLayout) rootView);
    }
}
