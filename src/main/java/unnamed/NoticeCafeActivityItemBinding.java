/*
 * Binds one row of notice_cafe_activity_item. inflate creates the row unattached and adds it to
 * parent when asked. bind then resolves the six children by id into the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of notice_cafe_activity_item: one cafe activity notice (type, title, cafe, time)
 * with its edit-mode checkbox.
 */
public final class NoticeCafeActivityItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbEdit;
    public final LinearLayout llWrapper;
    public final TextView tvType;
    public final TextView tvTitle;
    public final TextView tvCafeName;
    public final TextView tvTime;

    private NoticeCafeActivityItemBinding(LinearLayout rootView, CheckBox cbEdit, LinearLayout llWrapper, TextView tvType, TextView tvTitle, TextView tvCafeName, TextView tvTime) {
        this.rootView = rootView;
        this.cbEdit = cbEdit;
        this.llWrapper = llWrapper;
        this.tvType = tvType;
        this.tvTitle = tvTitle;
        this.tvCafeName = tvCafeName;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoticeCafeActivityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so that bind gets the row's own LinearLayout; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.notice_cafe_activity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static NoticeCafeActivityItemBinding bind(View rootView) {
        // The array order is the constructor's argument order: index 0 is the checkbox, 1 the
        // wrapper, and 2 through 5 the four texts. Adding or moving an id means changing the casts
        // below to match.
        int[] ids = {R.id.cb_edit, R.id.ll_wrapper, R.id.tv_type, R.id.tv_title, R.id.tv_cafe_name, R.id.tv_time};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first null lookup, so only that view's resource name
                // appears in the message.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts are positional and unchecked until here, so a view of the wrong type under a
        // listed id fails with ClassCastException.
        return new NoticeCafeActivityItemBinding((LinearLayout) rootView, (CheckBox) views[0], (LinearLayout) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
