/*
 * Binds an item_theme_color row: a colour image, a check image and a name text view under a
 * relative root. inflate builds the row and bind fills the fields by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of item_theme_color: a theme colour chip, its check mark and its name.
 */
public final class ItemThemeColorBinding implements ViewBinding {
    /**
     * Private, unlike the child fields; callers reach the root only through getRoot.
     */
    private final RelativeLayout rootView;
    public final ImageView themeColorView;
    public final ImageView themeColorCheck;
    public final TextView themeColorNameText;

    private ItemThemeColorBinding(RelativeLayout rootView, ImageView themeColorView, ImageView themeColorCheck,
            TextView themeColorNameText) {
        this.rootView = rootView;
        this.themeColorView = themeColorView;
        this.themeColorCheck = themeColorCheck;
        this.themeColorNameText = themeColorNameText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument inflate exists here, so callers always pass a parent; it may be
     * null only when attachToParent is false.
     */
    public static ItemThemeColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeColorBinding bind(View rootView) {
        // Uses plain findViewById without checks: an absent id leaves that field null instead of
        // throwing, and the root itself is included in the search.
        return new ItemThemeColorBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.item_setting_theme_color_view),
                rootView.findViewById(R.id.item_setting_theme_color_check),
                rootView.findViewById(R.id.item_setting_theme_color_textview));
    }
}
