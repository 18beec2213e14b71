/*
 * Binds the description editing screen of table creation to typed fields for its navigation bar
 * and text input. Both inflate overloads lead into bind, which resolves each required view in a
 * fixed order and refuses to build the binding if one is absent. As a result every constructed
 * instance has non-null fields.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.view.OcafeInputTextLayoutComposeView;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_ocafe_create_otable_edit_description: the navigation bar and the table
 * description input.
 */
public final class FragmentOcafeCreateOtableEditDescriptionBinding implements ViewBinding {
    /**
     * Public, and the same object that getRoot returns.
     */
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final OcafeInputTextLayoutComposeView inputText;

    private FragmentOcafeCreateOtableEditDescriptionBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar,
            OcafeInputTextLayoutComposeView inputText) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.inputText = inputText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOcafeCreateOtableEditDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOcafeCreateOtableEditDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ocafe_create_otable_edit_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOcafeCreateOtableEditDescriptionBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names exactly that view. For example, if navigation_bar is found but input_text is not,
        // the message ends with the resource name of input_text.
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            id = R.id.input_text;
            OcafeInputTextLayoutComposeView inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                return new FragmentOcafeCreateOtableEditDescriptionBinding((LinearLayout) rootView, navigationBar, inputText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
