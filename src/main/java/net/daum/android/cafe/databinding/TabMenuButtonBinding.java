/*
 * Binds a tab menu button: inflate builds tab_menu_button, and bind pulls out the badge view and
 * the icon button.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of layout/tab_menu_button: the icon button and its badge dot.
 */
public final class TabMenuButtonBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final View badge;
    public final ImageView button;

    private TabMenuButtonBinding(RelativeLayout rootView, View badge, ImageView button) {
        this.rootView = rootView;
        this.badge = badge;
        this.button = button;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TabMenuButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_menu_button, parent, false);
        // Reached only when attachToParent is true, and then parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabMenuButtonBinding bind(View rootView) {
        // Makes no null checks, so a missing badge or button id leaves that field null. The root
        // must be a RelativeLayout, or the cast throws ClassCastException.
        return new TabMenuButtonBinding((RelativeLayout) rootView, rootView.findViewById(R.id.badge), rootView.findViewById(R.id.button));
    }
}
