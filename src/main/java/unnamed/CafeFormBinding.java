/*
 * Holds direct references to the views of the create_cafe_form layout, so callers use fields
 * instead of repeated id lookups. The two inflate methods build the view tree from that layout and
 * pass its root to bind. bind searches the tree for each required id in a fixed order and either
 * returns a fully filled binding or throws, naming the first id it could not find. Every field is
 * final, set once by the constructor and marked non-null, and bind upholds that by refusing to
 * construct when any lookup returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView;

public final class CafeFormBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; bind passes the same ScrollView object
     * again as scrollView.
     */
    @NonNull
    public final ScrollView rootView;
    
    @NonNull
    public final CafeSwitchComposeView cbPrivateDutyAccept;
    
    @NonNull
    public final CafeSwitchComposeView cbTermsAccept;
    
    @NonNull
    public final LinearLayout createPrivateDutyAcceptWrapper;
    
    @NonNull
    public final EditText etAddress;
    
    @NonNull
    public final EditText etName;
    
    @NonNull
    public final ImageView ivCafeAddressClear;
    
    @NonNull
    public final ImageView ivCafeNameClear;
    
    @NonNull
    public final ImageView ivDirectCafeJoinChecked;
    
    @NonNull
    public final ImageView ivNeedConfirmJoinChecked;
    
    @NonNull
    public final LinearLayout llAddressCounter;
    
    @NonNull
    public final LinearLayout llAddressWrapper;
    
    @NonNull
    public final LinearLayout llAgreeToCafeTerms;
    
    @NonNull
    public final LinearLayout llAgreeToObligation;
    
    @NonNull
    public final LinearLayout llBackground;
    
    @NonNull
    public final LinearLayout llLegalAcceptWrapper;
    
    @NonNull
    public final LinearLayout llNameCounter;
    
    @NonNull
    public final LinearLayout llNameWrapper;
    
    @NonNull
    public final RelativeLayout rlDirectCafeJoin;
    
    @NonNull
    public final RelativeLayout rlNeedConfirmJoin;
    
    @NonNull
    public final ScrollView scrollView;
    
    @NonNull
    public final TextView tvAddressCharCounter;
    
    @NonNull
    public final TextView tvAddressMax;
    
    @NonNull
    public final TextView tvAddressSuggest;
    
    @NonNull
    public final TextView tvAgreeToCafeTerms;
    
    @NonNull
    public final TextView tvAgreeToObligation;
    
    @NonNull
    public final TextView tvNameCharCounter;
    
    @NonNull
    public final TextView tvNameMax;
    
    @NonNull
    public final TextView tvNameSuggest;
    
    @NonNull
    public final TextView tvPrivateDutyLink;
    
    @NonNull
    public final TextView tvTermsLink;
    
    /**
     * Stores the given views as they are, with no lookup or null check of its own; the non-null
     * guarantee comes from bind, the only caller shown.
     */
    public CafeFormBinding(
        @NonNull ScrollView rootView,
        @NonNull CafeSwitchComposeView cbPrivateDutyAccept,
        @NonNull CafeSwitchComposeView cbTermsAccept,
        @NonNull LinearLayout createPrivateDutyAcceptWrapper,
        @NonNull EditText etAddress,
        @NonNull EditText etName,
        @NonNull ImageView ivCafeAddressClear,
        @NonNull ImageView ivCafeNameClear,
        @NonNull ImageView ivDirectCafeJoinChecked,
        @NonNull ImageView ivNeedConfirmJoinChecked,
        @NonNull LinearLayout llAddressCounter,
        @NonNull LinearLayout llAddressWrapper,
        @NonNull LinearLayout llAgreeToCafeTerms,
        @NonNull LinearLayout llAgreeToObligation,
        @NonNull LinearLayout llBackground,
        @NonNull LinearLayout llLegalAcceptWrapper,
        @NonNull LinearLayout llNameCounter,
        @NonNull LinearLayout llNameWrapper,
        @NonNull RelativeLayout rlDirectCafeJoin,
        @NonNull RelativeLayout rlNeedConfirmJoin,
        @NonNull ScrollView scrollView,
        @NonNull TextView tvAddressCharCounter,
        @NonNull TextView tvAddressMax,
        @NonNull TextView tvAddressSuggest,
        @NonNull TextView tvAgreeToCafeTerms,
        @NonNull TextView tvAgreeToObligation,
        @NonNull TextView tvNameCharCounter,
        @NonNull TextView tvNameMax,
        @NonNull TextView tvNameSuggest,
        @NonNull TextView tvPrivateDutyLink,
        @NonNull TextView tvTermsLink
    ) {
        // Assignments follow the parameter order. A view added to the layout needs a field, a
        // constructor parameter, an assignment here and a lookup in bind, all kept in step.
        this.rootView = rootView;
        this.cbPrivateDutyAccept = cbPrivateDutyAccept;
        this.cbTermsAccept = cbTermsAccept;
        this.createPrivateDutyAcceptWrapper = createPrivateDutyAcceptWrapper;
        this.etAddress = etAddress;
        this.etName = etName;
        this.ivCafeAddressClear = ivCafeAddressClear;
        this.ivCafeNameClear = ivCafeNameClear;
        this.ivDirectCafeJoinChecked = ivDirectCafeJoinChecked;
        this.ivNeedConfirmJoinChecked = ivNeedConfirmJoinChecked;
        this.llAddressCounter = llAddressCounter;
        this.llAddressWrapper = llAddressWrapper;
        this.llAgreeToCafeTerms = llAgreeToCafeTerms;
        this.llAgreeToObligation = llAgreeToObligation;
        this.llBackground = llBackground;
        this.llLegalAcceptWrapper = llLegalAcceptWrapper;
        this.llNameCounter = llNameCounter;
        this.llNameWrapper = llNameWrapper;
        this.rlDirectCafeJoin = rlDirectCafeJoin;
        this.rlNeedConfirmJoin = rlNeedConfirmJoin;
        this.scrollView = scrollView;
        this.tvAddressCharCounter = tvAddressCharCounter;
        this.tvAddressMax = tvAddressMax;
        this.tvAddressSuggest = tvAddressSuggest;
        this.tvAgreeToCafeTerms = tvAgreeToCafeTerms;
        this.tvAgreeToObligation = tvAgreeToObligation;
        this.tvNameCharCounter = tvNameCharCounter;
        this.tvNameMax = tvNameMax;
        this.tvNameSuggest = tvNameSuggest;
        this.tvPrivateDutyLink = tvPrivateDutyLink;
        this.tvTermsLink = tvTermsLink;
    }
    
    /**
     * Narrows the ViewBinding return type to ScrollView, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent and no attachment, so layout parameters that would come from a
     * parent are not generated and the returned root is detached.
     */
    @NonNull
    public static CafeFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CafeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, because
        // LayoutInflater returns the parent when it attaches. Attaching separately below keeps
        // root as the layout's own root, which is what bind needs.
        View root = inflater.inflate(R.layout.create_cafe_form, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; with false, a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup runs after attaching, so bind sees the same tree either way; a missing view
        // throws here after root has already been added to parent.
        return bind(root);
    }
    
    /**
     * Resolves every required view under rootView in field order, and the first null aborts the
     * lookup and is reported by id. rootView must be a ScrollView.
     */
    @NonNull
    public static CafeFormBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step. It is declared outside the labeled block so
        // that, after a break, it still names the view that was missing.
        int id;
        // Labeled block used as a forward jump: each null check breaks out to the error path below
        // and skips all later lookups and the constructor call. Only the final return leaves the
        // method normally.
        missingId: {
            id = R.id.cb_private_duty_accept;
            // ViewBindings.findChildViewById searches below rootView, without matching the root
            // itself, and returns null when no descendant has the id. If a view with this id
            // exists but has another type, the implicit generic cast throws ClassCastException
            // instead of taking the missing-id path.
            CafeSwitchComposeView cbPrivateDutyAccept = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivateDutyAccept == null) {
                break missingId;
            }
            id = R.id.cb_terms_accept;
            CafeSwitchComposeView cbTermsAccept = ViewBindings.findChildViewById(rootView, id);
            if (cbTermsAccept == null) {
                break missingId;
            }
            id = R.id.create_private_duty_accept_wrapper;
            LinearLayout createPrivateDutyAcceptWrapper = ViewBindings.findChildViewById(rootView, id);
            if (createPrivateDutyAcceptWrapper == null) {
                break missingId;
            }
            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.iv_cafe_address_clear;
            ImageView ivCafeAddressClear = ViewBindings.findChildViewById(rootView, id);
            if (ivCafeAddressClear == null) {
                break missingId;
            }
            id = R.id.iv_cafe_name_clear;
            ImageView ivCafeNameClear = ViewBindings.findChildViewById(rootView, id);
            if (ivCafeNameClear == null) {
                break missingId;
            }
            id = R.id.iv_direct_cafe_join_checked;
            ImageView ivDirectCafeJoinChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivDirectCafeJoinChecked == null) {
                break missingId;
            }
            id = R.id.iv_need_confirm_join_checked;
            ImageView ivNeedConfirmJoinChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivNeedConfirmJoinChecked == null) {
                break missingId;
            }
            id = R.id.ll_address_counter;
            LinearLayout llAddressCounter = ViewBindings.findChildViewById(rootView, id);
            if (llAddressCounter == null) {
                break missingId;
            }
            id = R.id.ll_address_wrapper;
            LinearLayout llAddressWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llAddressWrapper == null) {
                break missingId;
            }
            id = R.id.ll_agree_to_cafe_terms;
            LinearLayout llAgreeToCafeTerms = ViewBindings.findChildViewById(rootView, id);
            if (llAgreeToCafeTerms == null) {
                break missingId;
            }
            id = R.id.ll_agree_to_obligation;
            LinearLayout llAgreeToObligation = ViewBindings.findChildViewById(rootView, id);
            if (llAgreeToObligation == null) {
                break missingId;
            }
            id = R.id.ll_background;
            LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
            if (llBackground == null) {
                break missingId;
            }
            id = R.id.ll_legal_accept_wrapper;
            LinearLayout llLegalAcceptWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llLegalAcceptWrapper == null) {
                break missingId;
            }
            id = R.id.ll_name_counter;
            LinearLayout llNameCounter = ViewBindings.findChildViewById(rootView, id);
            if (llNameCounter == null) {
                break missingId;
            }
            id = R.id.ll_name_wrapper;
            LinearLayout llNameWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llNameWrapper == null) {
                break missingId;
            }
            id = R.id.rl_direct_cafe_join;
            RelativeLayout rlDirectCafeJoin = ViewBindings.findChildViewById(rootView, id);
            if (rlDirectCafeJoin == null) {
                break missingId;
            }
            id = R.id.rl_need_confirm_join;
            RelativeLayout rlNeedConfirmJoin = ViewBindings.findChildViewById(rootView, id);
            if (rlNeedConfirmJoin == null) {
                break missingId;
            }
            // The ScrollView is the root itself, not a child, so it is cast rather than looked up.
            // A root of another type throws ClassCastException here, after the lookups above have
            // passed, and never reaches the missing-id message.
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.tv_address_char_counter;
            TextView tvAddressCharCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressCharCounter == null) {
                break missingId;
            }
            id = R.id.tv_address_max;
            TextView tvAddressMax = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressMax == null) {
                break missingId;
            }
            id = R.id.tv_address_suggest;
            TextView tvAddressSuggest = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressSuggest == null) {
                break missingId;
            }
            id = R.id.tv_agree_to_cafe_terms;
            TextView tvAgreeToCafeTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeToCafeTerms == null) {
                break missingId;
            }
            id = R.id.tv_agree_to_obligation;
            TextView tvAgreeToObligation = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeToObligation == null) {
                break missingId;
            }
            id = R.id.tv_name_char_counter;
            TextView tvNameCharCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCharCounter == null) {
                break missingId;
            }
            id = R.id.tv_name_max;
            TextView tvNameMax = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMax == null) {
                break missingId;
            }
            id = R.id.tv_name_suggest;
            TextView tvNameSuggest = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSuggest == null) {
                break missingId;
            }
            id = R.id.tv_private_duty_link;
            TextView tvPrivateDutyLink = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateDutyLink == null) {
                break missingId;
            }
            id = R.id.tv_terms_link;
            TextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsLink == null) {
                break missingId;
            }
            // Reached only when all twenty-nine lookups returned non-null; rootView fills both the
            // root parameter and the scrollView parameter.
            return new CafeFormBinding((ScrollView) rootView, cbPrivateDutyAccept, cbTermsAccept,
                    createPrivateDutyAcceptWrapper, etAddress, etName, ivCafeAddressClear,
                    ivCafeNameClear, ivDirectCafeJoinChecked, ivNeedConfirmJoinChecked,
                    llAddressCounter, llAddressWrapper, llAgreeToCafeTerms, llAgreeToObligation,
                    llBackground, llLegalAcceptWrapper, llNameCounter, llNameWrapper,
                    rlDirectCafeJoin, rlNeedConfirmJoin, scrollView, tvAddressCharCounter,
                    tvAddressMax, tvAddressSuggest, tvAgreeToCafeTerms, tvAgreeToObligation,
                    tvNameCharCounter, tvNameMax, tvNameSuggest, tvPrivateDutyLink, tvTermsLink);
        }
        // Turns the saved numeric id into its full resource name, of the form package:type/entry,
        // for the message. Example: if et_address is absent, the first three lookups pass, the
        // fourth breaks out with id still set to R.id.et_address, and the message ends in
        // id/et_address.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
