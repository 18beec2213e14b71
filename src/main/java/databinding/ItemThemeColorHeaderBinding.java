/*
 * Binds item_theme_color_header, a row with no exposed children, keeping only its linear root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of item_theme_color_header: the title row above the theme colour chips.
 */
public final class ItemThemeColorHeaderBinding implements ViewBinding {
    /**
     * Private; reachable only through getRoot.
     */
    private final LinearLayout rootView;

    private ItemThemeColorHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists; the parent supplies layout params, and attaching
     * happens by hand when asked.
     */
    public static ItemThemeColorHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_color_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeColorHeaderBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException; nothing else is checked.
        return new ItemThemeColorHeaderBinding((LinearLayout) rootView);
    }
}
