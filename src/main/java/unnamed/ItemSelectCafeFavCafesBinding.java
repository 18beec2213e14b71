/*
 * View binding for a list item layout that holds a wrapper layout plus count and title text views.
 * Both inflate paths end in bind. bind looks up each required child by id and either builds the
 * binding, or logs the missing view's resource name and returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemSelectCafeFavCafesBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout llWrapper;

    public final TextView tvCount;

    public final TextView tvTitle;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSelectCafeFavCafesBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ItemSelectCafeFavCafesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean atttachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent must be non-null when
        // atttachToParent is true or addView throws NullPointerException.
        View rootView = inflater.inflate(R.layout.item_select_cafe_fav_cafes, parent, false);
        if (atttachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    public ItemSelectCafeFavCafesBinding(LinearLayout rootView, LinearLayout llWrapper, TextView tvCount, TextView tvTitle) {
        this.rootView = rootView;
        this.llWrapper = llWrapper;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    public static ItemSelectCafeFavCafesBinding bind(View rootView) {
        // id always holds the id being looked up. The lookups run in order (wrapper, count,
        // title), so the failure log names the first missing child.
        int id = R.id.ll_wrapper;
        LinearLayout viewById = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (viewById != null) {
            id = R.id.tv_count;
            TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countView != null) {
                id = R.id.tv_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    return new ItemSelectCafeFavCafesBinding(
                            (LinearLayout) rootView,
                            viewById,
                            countView,
                            titleView
                    );
                }
            }
        }

        // Returns null instead of throwing, so callers must check the result. The root is cast to
        // LinearLayout only on success.
        Logger4.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
