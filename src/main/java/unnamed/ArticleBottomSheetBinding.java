/*
 * Wraps the inflated article_bottom_sheet layout and keeps only its root LinearLayout; no child
 * views are held, so bind does no lookups.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the article bottom sheet layout; the fragment looks its menu items up by id.
 */
public final class ArticleBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;

    private ArticleBottomSheetBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ArticleBottomSheetBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the sheet's root is inflated on its own for a caller
        // that places it later.
        return inflate(inflater, null, false);
    }

    public static ArticleBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.article_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArticleBottomSheetBinding bind(View rootView) {
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new ArticleBottomSheetBinding((LinearLayout) rootView);
    }
}
