/*
 * View binding for a loading-item layout whose root is a lone ProgressBar, so binding is just a
 * cast.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public final class ItemCommentLoadingBinding implements ViewBinding {
    public final ProgressBar root;

    public ItemCommentLoadingBinding(ProgressBar progressBar) {
        this.root = progressBar;
    }

    @Override
    public ProgressBar getRoot() {
        return this.root;
    }

    public static ItemCommentLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated with attachToRoot false and then added by hand, so the result is always the
        // inflated view, never the parent; when attachToRoot is true, viewGroup must be non-null.
        View rootView = layoutInflater.inflate(R.layout.item_comment_loading, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * With a null parent, the root's layout_ attributes get no parent to produce layout params.
     */
    public static ItemCommentLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCommentLoadingBinding bind(View view) {
        // Throws ClassCastException if the view is not a ProgressBar.
        ProgressBar progressBar = (ProgressBar) view;
        return new ItemCommentLoadingBinding(progressBar);
    }
}
