/*
 * Binds the views of layout count_number_item to typed fields. inflate inflates the layout and
 * passes its root to bind, which looks up the five child views in order and builds the binding
 * only when all of them are found. The root must be a LinearLayout, since bind casts it to one.
 * rootView is a public field and is also returned by getRoot.
 */
package unnamed;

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
 * View binding of count_number_item: one selectable count (its text and check mark), with the
 * list's top and bottom margins shown only around the first and last rows.
 */
public final class CountNumberItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View vTopMargin;
    public final LinearLayout llWrapper;
    public final TextView tvCountNumber;
    public final ImageView ivCountNumberCheck;
    public final View vBottomMargin;

    /**
     * Private: only bind creates instances, after every lookup succeeded, so no field is null.
     */
    private CountNumberItemBinding(LinearLayout rootView, View vTopMargin, LinearLayout llWrapper, TextView tvCountNumber, ImageView ivCountNumberCheck, View vBottomMargin) {
        this.rootView = rootView;
        this.vTopMargin = vTopMargin;
        this.llWrapper = llWrapper;
        this.tvCountNumber = tvCountNumber;
        this.ivCountNumberCheck = ivCountNumberCheck;
        this.vBottomMargin = vBottomMargin;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload. With attachToParent true the parent must be non-null,
     * because the root is added with addView rather than by the inflater.
     */
    public static CountNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.count_number_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static CountNumberItemBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception below names the first view not found.
        // If only iv_count_number_check is missing, the message names that id.
        int id = R.id.v_top_margin;
        View vTopMargin = ViewBindings.findChildViewById(rootView, id);
        if (vTopMargin != null) {
            id = R.id.ll_wrapper;
            LinearLayout llWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llWrapper != null) {
                id = R.id.tv_count_number;
                TextView tvCountNumber = ViewBindings.findChildViewById(rootView, id);
                if (tvCountNumber != null) {
                    id = R.id.iv_count_number_check;
                    ImageView check = ViewBindings.findChildViewById(rootView, id);
                    if (check != null) {
                        id = R.id.v_bottom_margin;
                        View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
                        if (vBottomMargin != null) {
                            // Throws ClassCastException if the layout's root is not a
                            // LinearLayout.
                            return new CountNumberItemBinding((LinearLayout) rootView, vTopMargin, llWrapper, tvCountNumber, check, vBottomMargin);
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
