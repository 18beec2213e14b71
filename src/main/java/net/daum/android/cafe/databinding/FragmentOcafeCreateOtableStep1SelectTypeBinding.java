/*
 * Binds the first step of table creation to typed fields: the navigation bar, the public and
 * certified table choice rows, and a question text. Either inflate overload inflates the layout,
 * and bind then validates it. bind checks four child views in order and throws an exception naming
 * the first missing one rather than return a partly filled binding.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_ocafe_create_otable_step1_select_type, the first step of table
 * creation: the navigation bar, the public and the certified table choices, and the link that
 * explains certified tables.
 */
public final class FragmentOcafeCreateOtableStep1SelectTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final LinearLayout llPublicTable;
    public final LinearLayout llCertifiedTable;
    public final TextView tvQuestionForTable;

    private FragmentOcafeCreateOtableStep1SelectTypeBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar,
            LinearLayout llPublicTable, LinearLayout llCertifiedTable, TextView tvQuestionForTable) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.llPublicTable = llPublicTable;
        this.llCertifiedTable = llCertifiedTable;
        this.tvQuestionForTable = tvQuestionForTable;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout params from XML are dropped, and the caller must
     * attach the returned root itself.
     */
    public static FragmentOcafeCreateOtableStep1SelectTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOcafeCreateOtableStep1SelectTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ocafe_create_otable_step1_select_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOcafeCreateOtableStep1SelectTypeBinding bind(View rootView) {
        // Lookups run navigation_bar, ll_public_table, ll_certified_table, tv_question_for_table.
        // Changing this order changes which view the error names when several are missing, but not
        // whether bind succeeds.
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            id = R.id.ll_public_table;
            LinearLayout llPublicTable = ViewBindings.findChildViewById(rootView, id);
            if (llPublicTable != null) {
                id = R.id.ll_certified_table;
                LinearLayout llCertifiedTable = ViewBindings.findChildViewById(rootView, id);
                if (llCertifiedTable != null) {
                    id = R.id.tv_question_for_table;
                    TextView tvQuestionForTable = ViewBindings.findChildViewById(rootView, id);
                    if (tvQuestionForTable != null) {
                        return new FragmentOcafeCreateOtableStep1SelectTypeBinding((LinearLayout) rootView, navigationBar,
                                llPublicTable, llCertifiedTable, tvQuestionForTable);
                    }
                }
            }
        }
        // For example, if only tv_question_for_table is absent, the three earlier checks pass and
        // id is left at tv_question_for_table. getResourceName then turns that id into the name
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
