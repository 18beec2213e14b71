package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of latest_blocked: the row shown in place of a post of a blocked author; the whole row is tapped to unblock.
 */
public final class LatestBlockedBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LatestBlockedBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LatestBlockedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LatestBlockedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.latest_blocked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static LatestBlockedBinding bind(View rootView) {
        return new LatestBlockedBinding((LinearLayout) rootView);
    }
}
