/*
 * Holds the views of the item_select_cafe_fav_cafes_end layout, whose root must be a LinearLayout.
 * The inflate methods build the view tree and pass it to bind. Bind looks up four required
 * children by id and fails on the first one missing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FavCafeEndItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RelativeLayout rlWrapper;
    public final TextView tvCount;
    public final TextView tvTitle;
    public final View vTopMargin;

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a parent and is not
     * attached.
     */
    public static FavCafeEndItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public FavCafeEndItemBinding(LinearLayout rootLayout, RelativeLayout rlWrapper, TextView tvCount, TextView tvTitle, View vTopMargin) {
        this.rootLayout = rootLayout;
        this.rlWrapper = rlWrapper;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.vTopMargin = vTopMargin;
    }

    /**
     * Looks up rl_wrapper, tv_count, tv_title and v_top_margin in that order, stopping at the
     * first miss. The root is cast to LinearLayout, which throws ClassCastException for any other
     * view type.
     */
    public static FavCafeEndItemBinding bind(View rootView) {
        int id = R.id.rl_wrapper;
        RelativeLayout rlWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlWrapper != null) {
            id = R.id.tv_count;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = R.id.v_top_margin;
                    View vTopMargin = ViewBindings.findChildViewById(rootView, id);
                    if (vTopMargin != null) {
                        return new FavCafeEndItemBinding((LinearLayout) rootView, rlWrapper, tvCount, tvTitle, vTopMargin);
                    }
                }
            }
        }
        // Here id still holds the id of the first lookup that failed, so the message names that
        // view. The method returns null if fail returns.
        Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflates with attach false and adds the view itself when attachToParent is true, so attachToParent true needs a
     * non-null parent.
     */
    public static FavCafeEndItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_select_cafe_fav_cafes_end, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
