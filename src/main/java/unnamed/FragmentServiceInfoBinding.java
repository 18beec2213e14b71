/*
 * Binds the views of the fragment_service_info layout to typed fields. inflate builds the layout
 * and hands its root to bind, which requires a CafeLayout root and looks up the nine setting item
 * views, the scroll view and the item list by id, one after another. The first id that resolves to
 * no view stops the lookups and is reported through Logger4.fail. Only when all eleven are found
 * is a binding built, with the root stored both as rootView and as cafeLayout.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView;

public final class FragmentServiceInfoBinding 
implements ViewBinding {
    /**
     * This is the same object as cafeLayout whenever the binding comes from bind, and it is the
     * one getRoot returns.
     */
    public final CafeLayout rootView;
    public final CafeLayout cafeLayout;
    public final GeneralSettingValueItemView fragmentServiceInfoAd;
    public final GeneralSettingValueItemView fragmentServiceInfoAgreement;
    public final GeneralSettingValueItemView fragmentServiceInfoCafeAgreement;
    public final GeneralSettingValueItemView fragmentServiceInfoClaimCommerce;
    public final GeneralSettingValueItemView fragmentServiceInfoCustomerCenter;
    public final GeneralSettingValueItemView fragmentServiceInfoOpensource;
    public final GeneralSettingValueItemView fragmentServiceInfoPrivarcyAgreement;
    public final GeneralSettingValueItemView fragmentServiceInfoWithdraw;
    public final GeneralSettingValueItemView fragmentServiceInfoYouthPolicy;
    public final ScrollView fragmentSettingScrollView;
    public final LinearLayout llSettingItems;

    /**
     * Parameters follow field order: root, layout, the nine setting items in the order of the
     * fields, the scroll view, then the item list.
     */
    public FragmentServiceInfoBinding(CafeLayout cafeLayout, CafeLayout cafeLayout2, GeneralSettingValueItemView generalSettingValueItemView, GeneralSettingValueItemView generalSettingValueItemView2, GeneralSettingValueItemView generalSettingValueItemView3, GeneralSettingValueItemView generalSettingValueItemView4, GeneralSettingValueItemView generalSettingValueItemView5, GeneralSettingValueItemView generalSettingValueItemView6, GeneralSettingValueItemView generalSettingValueItemView7, GeneralSettingValueItemView generalSettingValueItemView8, GeneralSettingValueItemView generalSettingValueItemView9, ScrollView scrollView, LinearLayout linearLayout) {
        this.rootView = cafeLayout;
        this.cafeLayout = cafeLayout2;
        this.fragmentServiceInfoAd = generalSettingValueItemView;
        this.fragmentServiceInfoAgreement = generalSettingValueItemView2;
        this.fragmentServiceInfoCafeAgreement = generalSettingValueItemView3;
        this.fragmentServiceInfoClaimCommerce = generalSettingValueItemView4;
        this.fragmentServiceInfoCustomerCenter = generalSettingValueItemView5;
        this.fragmentServiceInfoOpensource = generalSettingValueItemView6;
        this.fragmentServiceInfoPrivarcyAgreement = generalSettingValueItemView7;
        this.fragmentServiceInfoWithdraw = generalSettingValueItemView8;
        this.fragmentServiceInfoYouthPolicy = generalSettingValueItemView9;
        this.fragmentSettingScrollView = scrollView;
        this.llSettingItems = linearLayout;
    }

    public static FragmentServiceInfoBinding bind(View view) {
        int id;
        // The root itself must be a CafeLayout; any other view type fails here with a
        // ClassCastException before any child lookup.
        CafeLayout cafeLayout = (CafeLayout)view;
        // id is updated before each lookup, so after a failed lookup it still holds the id that
        // was not found, and the failure message can name it.
        id = R.id.fragment_service_info_ad;
        // findChildViewById returns null when no view below the root has this id, which sends
        // control to the failure path at the end.
        GeneralSettingValueItemView generalSettingValueItemView = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
        // Each lookup runs only if the previous one succeeded, so views are checked in field order
        // and only the first missing one is reported.
        if (generalSettingValueItemView != null) {
            id = R.id.fragment_service_info_agreement;
            GeneralSettingValueItemView generalSettingValueItemView2 = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
            if (generalSettingValueItemView2 != null) {
                id = R.id.fragment_service_info_cafe_agreement;
                GeneralSettingValueItemView generalSettingValueItemView3 = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
                if (generalSettingValueItemView3 != null) {
                    id = R.id.fragment_service_info_claim_commerce;
                    GeneralSettingValueItemView generalSettingValueItemView4 = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
                    if (generalSettingValueItemView4 != null) {
                        id = R.id.fragment_service_info_customer_center;
                        GeneralSettingValueItemView generalSettingValueItemView5 = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
                        if (generalSettingValueItemView5 != null) {
                            id = R.id.fragment_service_info_opensource;
                            GeneralSettingValueItemView generalSettingValueItemView6 = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
                            if (generalSettingValueItemView6 != null) {
                                id = R.id.fragment_service_info_privarcy_agreement;
                                GeneralSettingValueItemView generalSettingValueItemView7 = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
                                if (generalSettingValueItemView7 != null) {
                                    id = R.id.fragment_service_info_withdraw;
                                    GeneralSettingValueItemView generalSettingValueItemView8 = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
                                    if (generalSettingValueItemView8 != null) {
                                        id = R.id.fragment_service_info_youth_policy;
                                        GeneralSettingValueItemView generalSettingValueItemView9 = (GeneralSettingValueItemView)ViewBindings.findChildViewById(view, id);
                                        if (generalSettingValueItemView9 != null) {
                                            id = R.id.fragment_setting_scroll_view;
                                            ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, id);
                                            if (scrollView != null) {
                                                id = R.id.ll_setting_items;
                                                LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                if (linearLayout != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // views. The root is passed twice, filling both
                                                    // rootView and cafeLayout.
                                                    return new FragmentServiceInfoBinding(cafeLayout, cafeLayout, generalSettingValueItemView, generalSettingValueItemView2, generalSettingValueItemView3, generalSettingValueItemView4, generalSettingValueItemView5, generalSettingValueItemView6, generalSettingValueItemView7, generalSettingValueItemView8, generalSettingValueItemView9, scrollView, linearLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup. getResourceName turns the saved id into its full
        // resource name for the message.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // If Logger4.fail returns instead of throwing, callers receive null and must handle it.
        return null;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    public static FragmentServiceInfoBinding inflate(LayoutInflater layoutInflater) {
        return FragmentServiceInfoBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentServiceInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // attachToRoot is always false here, so the inflater returns the inflated layout root
        // rather than the parent. The parent only supplies layout params, and attaching is done
        // below by hand.
        View view = layoutInflater.inflate(R.layout.fragment_service_info, viewGroup, false);
        if (bl) {
            // With bl true the parent must be non-null. The view is added before bind runs, so a
            // failed lookup still leaves it attached.
            viewGroup.addView(view);
        }
        return FragmentServiceInfoBinding.bind(view);
    }

    @Override
    public CafeLayout getRoot() {
        return this.rootView;
    }
}
