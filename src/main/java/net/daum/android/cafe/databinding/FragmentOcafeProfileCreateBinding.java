/*
 * Binds the open-cafe profile form to typed fields: the navigation bar, the frame around the
 * profile image, the two text inputs, and the terms row with its switch and text. inflate produces
 * the root, either standing alone or added to a given parent. bind then makes eight lookups in a
 * fixed sequence and builds the binding only when every one succeeds. A missing view ends the
 * sequence with a NullPointerException carrying that view's resource name, so callers get either a
 * fully populated binding or an exception.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView;
import net.daum.android.cafe.v5.presentation.screen.view.OcafeInputTextLayoutComposeView;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_ocafe_profile_create, the open-cafe profile create/edit form: the
 * navigation bar, the profile image and its change button, the nickname and description inputs
 * and the cafe terms agreement row.
 */
public final class FragmentOcafeProfileCreateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final FrameLayout flChangeProfile;
    public final ImageView sivImage;
    /**
     * The nickname and description inputs have the same component type, so code must pick the
     * field by its name, not its type.
     */
    public final OcafeInputTextLayoutComposeView inputNickName;
    public final OcafeInputTextLayoutComposeView inputDescription;
    public final ConstraintLayout ctlCafeTerms;
    public final CafeSwitchComposeView cbCafeTermsAgree;
    public final TextView tvBtnSeeCafeTerms;

    private FragmentOcafeProfileCreateBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar,
            FrameLayout flChangeProfile, ImageView sivImage, OcafeInputTextLayoutComposeView inputNickName,
            OcafeInputTextLayoutComposeView inputDescription, ConstraintLayout ctlCafeTerms,
            CafeSwitchComposeView cbCafeTermsAgree, TextView tvBtnSeeCafeTerms) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.flChangeProfile = flChangeProfile;
        this.sivImage = sivImage;
        this.inputNickName = inputNickName;
        this.inputDescription = inputDescription;
        this.ctlCafeTerms = ctlCafeTerms;
        this.cbCafeTermsAgree = cbCafeTermsAgree;
        this.tvBtnSeeCafeTerms = tvBtnSeeCafeTerms;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOcafeProfileCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build layout params, with attachToParent false. addView
     * then does the attaching, and it fails if parent is null while attachToParent is true.
     */
    public static FragmentOcafeProfileCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ocafe_profile_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOcafeProfileCreateBinding bind(View rootView) {
        // Each nested if moves on to the next required view, and id is updated before every lookup
        // so it always matches the last view tried.
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            id = R.id.fl_change_profile;
            FrameLayout flChangeProfile = ViewBindings.findChildViewById(rootView, id);
            if (flChangeProfile != null) {
                id = R.id.siv_image;
                ImageView sivImage = ViewBindings.findChildViewById(rootView, id);
                if (sivImage != null) {
                    id = R.id.input_nick_name;
                    OcafeInputTextLayoutComposeView inputNickName = ViewBindings.findChildViewById(rootView, id);
                    if (inputNickName != null) {
                        id = R.id.input_description;
                        OcafeInputTextLayoutComposeView inputDescription = ViewBindings.findChildViewById(rootView, id);
                        if (inputDescription != null) {
                            id = R.id.ctl_cafe_terms;
                            ConstraintLayout ctlCafeTerms = ViewBindings.findChildViewById(rootView, id);
                            if (ctlCafeTerms != null) {
                                id = R.id.cb_cafe_terms_agree;
                                CafeSwitchComposeView cbCafeTermsAgree = ViewBindings.findChildViewById(rootView, id);
                                if (cbCafeTermsAgree != null) {
                                    id = R.id.tv_btn_see_cafe_terms;
                                    TextView tvBtnSeeCafeTerms = ViewBindings.findChildViewById(rootView, id);
                                    if (tvBtnSeeCafeTerms != null) {
                                        // Reached only after all eight lookups return non-null.
                                        // The cast to LinearLayout throws ClassCastException if
                                        // the layout root is of another type.
                                        return new FragmentOcafeProfileCreateBinding((LinearLayout) rootView,
                                                navigationBar, flChangeProfile, sivImage, inputNickName,
                                                inputDescription, ctlCafeTerms, cbCafeTermsAgree, tvBtnSeeCafeTerms);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if navigation_bar through input_description are present but ctl_cafe_terms
        // is missing, the sequence stops at the sixth check. id still equals R.id.ctl_cafe_terms
        // and the message names it, while cb_cafe_terms_agree and tv_btn_see_cafe_terms are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
