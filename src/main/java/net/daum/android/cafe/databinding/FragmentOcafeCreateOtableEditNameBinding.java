/*
 * Binds the name editing screen of table creation: the navigation bar, the text input and the
 * RecyclerView below it. inflate creates the layout detached or attached to a parent and passes
 * its root to bind. bind checks the three children one after another and only then calls the
 * private constructor, so any instance has all fields set.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.view.OcafeInputTextLayoutComposeView;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_ocafe_create_otable_edit_name: the navigation bar, the table name input
 * and the list of recommended (and duplicate) table names under it.
 */
public final class FragmentOcafeCreateOtableEditNameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final OcafeInputTextLayoutComposeView inputText;
    public final RecyclerView rcvRecommendTables;

    private FragmentOcafeCreateOtableEditNameBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar,
            OcafeInputTextLayoutComposeView inputText, RecyclerView rcvRecommendTables) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.inputText = inputText;
        this.rcvRecommendTables = rcvRecommendTables;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOcafeCreateOtableEditNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent may be null. With true it must be non-null, because
     * addView is called on it.
     */
    public static FragmentOcafeCreateOtableEditNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ocafe_create_otable_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOcafeCreateOtableEditNameBinding bind(View rootView) {
        // The id variable tracks the view being looked up, so on failure it holds that view's id.
        // With rcv_recommend_tables missing, the message reads "Missing required view with ID: "
        // followed by its resource name in package:id/name form.
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            id = R.id.input_text;
            OcafeInputTextLayoutComposeView inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText != null) {
                id = R.id.rcv_recommend_tables;
                RecyclerView rcvRecommendTables = ViewBindings.findChildViewById(rootView, id);
                if (rcvRecommendTables != null) {
                    return new FragmentOcafeCreateOtableEditNameBinding((LinearLayout) rootView, navigationBar, inputText, rcvRecommendTables);
                }
            }
        }
        // Reached only when a lookup returned null. The nested ifs stop at the first missing view,
        // so only one absent view is reported even when several are missing.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
