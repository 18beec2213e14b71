/*
 * Binds the views of the item_select_cafe layout: a FrameLayout root holding an icon, a wrapper, a
 * name text and two margin views. inflate builds the layout and passes it to bind, which looks up
 * each required child by id. A binding is built only when all five children are found.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemSelectCafeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivIcon;
    public final LinearLayout llWrapper;
    public final TextView tvGrpname;
    public final View vMarginFirst;
    public final View vMarginLast;

    public ItemSelectCafeBinding(FrameLayout rootView, ImageView ivIcon, LinearLayout llWrapper, TextView tvGrpname, View vMarginFirst, View vMarginLast) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llWrapper = llWrapper;
        this.tvGrpname = tvGrpname;
        this.vMarginFirst = vMarginFirst;
        this.vMarginLast = vMarginLast;
    }

    /**
     * Checks the children in a fixed order and stops at the first missing one; i then holds that
     * id for the log message.
     */
    public static ItemSelectCafeBinding bind(final View rootView) {
        int i = R.id.iv_icon;
        final ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivIcon != null) {
            i = R.id.ll_wrapper;
            final LinearLayout llWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (llWrapper != null) {
                i = R.id.tv_grpname;
                final TextView tvGrpname = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvGrpname != null) {
                    i = R.id.v_margin_first;
                    final View vMarginFirst = ViewBindings.findChildViewById(rootView, i);
                    if (vMarginFirst != null) {
                        i = R.id.v_margin_last;
                        final View vMarginLast = ViewBindings.findChildViewById(rootView, i);
                        if (vMarginLast != null) {
                            // The cast assumes the layout root is a FrameLayout.
                            return new ItemSelectCafeBinding((FrameLayout)rootView, ivIcon, llWrapper, tvGrpname, vMarginFirst, vMarginLast);
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing; logs the child's resource name, after which the
        // method returns null, so callers must handle a null binding.
        Logger4.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    public static ItemSelectCafeBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params generated from one.
        return inflate(inflater, null, false);
    }

    public static ItemSelectCafeBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false and adding the view separately keeps the returned
        // view as the layout root rather than the parent; parent must be non-null when
        // attachToParent is true.
        final View inflate = inflater.inflate(R.layout.item_select_cafe, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
