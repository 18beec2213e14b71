/*
 * Gives typed access to the views of the company-info fragment layout. The inflate overloads
 * inflate that layout without attaching it, add it to the parent only when asked, and then hand
 * the root to bind. bind casts the root to CafeLayout and looks up eight TextViews by id beneath
 * it. If any of them is absent, it throws a NullPointerException that names the missing id instead
 * of returning a partial binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class CafeCompanyInfoBinding implements ViewBinding {
    public final CafeLayout cafeLayout;
    public final TextView companyInfoAddress;
    public final TextView companyInfoBizregno;
    public final TextView companyInfoEmail;
    public final TextView companyInfoMordregno;
    public final TextView companyInfoName;
    public final TextView companyInfoOwner;
    public final TextView companyInfoProvisionurl;
    public final TextView companyInfoTel;
    /**
     * When built through bind, this is the same object as cafeLayout, because the root view is
     * passed for both.
     */
    public final CafeLayout rootLayout;

    @Override
    public CafeLayout getRoot() {
        return this.rootLayout;
    }

    public static CafeCompanyInfoBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static CafeCompanyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent here only supplies layout params;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_cafe_company_info, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CafeCompanyInfoBinding(CafeLayout rootLayout, CafeLayout cafeLayout, TextView companyInfoAddress, TextView companyInfoBizregno, TextView companyInfoEmail, TextView companyInfoMordregno, TextView companyInfoName, TextView companyInfoOwner, TextView companyInfoProvisionurl, TextView companyInfoTel) {
        this.rootLayout = rootLayout;
        this.cafeLayout = cafeLayout;
        this.companyInfoAddress = companyInfoAddress;
        this.companyInfoBizregno = companyInfoBizregno;
        this.companyInfoEmail = companyInfoEmail;
        this.companyInfoMordregno = companyInfoMordregno;
        this.companyInfoName = companyInfoName;
        this.companyInfoOwner = companyInfoOwner;
        this.companyInfoProvisionurl = companyInfoProvisionurl;
        this.companyInfoTel = companyInfoTel;
    }

    public static CafeCompanyInfoBinding bind(View rootView) {
        // The root view itself must be a CafeLayout, or this cast throws ClassCastException before
        // any child lookup.
        CafeLayout cafeLayout = (CafeLayout) rootView;
        // i holds the id currently being looked up and is overwritten before each lookup, so the
        // exception below names the first view that was missing.
        int i = R.id.company_info_address;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_info_address);
        if (textView != null) {
            i = R.id.company_info_bizregno;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_info_bizregno);
            if (textView2 != null) {
                i = R.id.company_info_email;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_info_email);
                if (textView3 != null) {
                    i = R.id.company_info_mordregno;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_info_mordregno);
                    if (textView4 != null) {
                        i = R.id.company_info_name;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_info_name);
                        if (textView5 != null) {
                            i = R.id.company_info_owner;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_info_owner);
                            if (textView6 != null) {
                                i = R.id.company_info_provisionurl;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_info_provisionurl);
                                if (textView7 != null) {
                                    i = R.id.company_info_tel;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_info_tel);
                                    if (textView8 != null) {
                                        // The root is passed twice, filling both rootLayout and
                                        // cafeLayout.
                                        return new CafeCompanyInfoBinding(cafeLayout, cafeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that view's id, and
        // getResourceName turns it into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
