/*
 * Fills the ServiceInfoFragment's bound fields from a root view and clears them again. The
 * constructor looks up the layout root and seven row views by id and writes them into the
 * fragment's public fields. A missing view makes the lookup throw, and the quoted field
 * description becomes part of that error. unbind nulls the same eight fields, and it may be called
 * only once per binding.
 */
package net.daum.android.cafe.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ServiceInfoFragment_ViewBinding implements Unbinder {
    public ServiceInfoFragment target;

    @UiThread
    public ServiceInfoFragment_ViewBinding(ServiceInfoFragment target, View source) {
        this.target = target;

        // The AsType variant also checks that the found view is a CafeLayout. The rows below need
        // only a plain View.
        target.cafeLayout = Utils.findRequiredViewAsType(source, R.id.cafe_layout, "field 'cafeLayout'", CafeLayout.class);

        target.agreementView = Utils.findRequiredView(source, R.id.fragment_service_info_agreement, "field 'agreementView'");
        target.privacyView = Utils.findRequiredView(source, R.id.fragment_service_info_privarcy_agreement, "field 'privacyView'");
        target.openSourceView = Utils.findRequiredView(source, R.id.fragment_service_info_opensource, "field 'openSourceView'");
        target.cafeAgreementView = Utils.findRequiredView(source, R.id.fragment_service_info_cafe_agreement, "field 'cafeAgreementView'");
        target.customerCenterView = Utils.findRequiredView(source, R.id.fragment_service_info_customer_center, "field 'customerCenterView'");
        target.claimCommerceView = Utils.findRequiredView(source, R.id.fragment_service_info_claim_commerce, "field 'claimCommerceView'");
        target.infoADView = Utils.findRequiredView(source, R.id.fragment_service_info_ad, "field 'infoADView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied and cleared before the fields are nulled, so a second unbind finds
        // null and throws instead of running twice.
        ServiceInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cafeLayout = null;
        target.agreementView = null;
        target.privacyView = null;
        target.openSourceView = null;
        target.cafeAgreementView = null;
        target.customerCenterView = null;
        target.claimCommerceView = null;
        target.infoADView = null;
    }
}
