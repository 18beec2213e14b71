/*
 * Keeps typed references to the color circle, name text and check view of one inflated category
 * row. inflate creates the row without attaching it, adds it to the parent if asked, and hands it
 * to bind. bind finds the three children in order and throws on the first absent one.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.widget.CircleView;

/**
 * View binding of R.layout.schedule_category_item, one category in the schedule write screen's
 * category choice.
 */
public final class ScheduleCategoryItemBinding implements ViewBinding {

    /**
     * Cast from rootView in bind, so the row layout's root must be a LinearLayout or binding fails
     * with ClassCastException.
     */
    public final LinearLayout root;

    public final CircleView cvColor;

    public final TextView tvName;

    public final View vCheck;

    public ScheduleCategoryItemBinding(LinearLayout root, CircleView cvColor, TextView tvName, View vCheck) {
        this.root = root;
        this.cvColor = cvColor;
        this.tvName = tvName;
        this.vCheck = vCheck;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ScheduleCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is added by hand after inflation so the returned root is the row itself; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.schedule_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first child view that the layout lacks.
     */
    public static ScheduleCategoryItemBinding bind(View rootView) {
        // id is overwritten before each lookup so the exception below names the child that was not
        // found.
        int id = R.id.cv_color;
        CircleView cvColor = ViewBindings.findChildViewById(rootView, id);
        if (cvColor != null) {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                id = R.id.v_check;
                View vCheck = ViewBindings.findChildViewById(rootView, id);
                if (vCheck != null) {
                    return new ScheduleCategoryItemBinding((LinearLayout) rootView, cvColor, tvName, vCheck);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
