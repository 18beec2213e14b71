/*
 * Connects the cafe-creation screen's views to the fields of a CreateCafeViewImpl. The constructor
 * finds each view by resource id inside the source view and assigns it to the matching field.
 * unbind later sets every one of those fields to null and drops the target. Every lookup is a
 * required one, so the layout must hold each listed id with a compatible view type or construction
 * fails. The binding can be released only once, and both calls are marked for the UI thread.
 */
package net.daum.android.cafe.activity.createcafe;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.ProgressLayout;

public class CreateCafeViewImpl_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; a null value here is what marks the binding as
	 * already released.
	 */
	public CreateCafeViewImpl target;

	@UiThread
	public CreateCafeViewImpl_ViewBinding(CreateCafeViewImpl target, View source) {
		this.target = target;

		// The quoted field description is used only in the failure message. If create_progress is
		// missing, or is not a ProgressLayout, the lookup throws and no later field is bound.
		target.createProgress = Utils.findRequiredViewAsType(source, R.id.create_progress, "field 'createProgress'", ProgressLayout.class);
		target.cafeCreateCompleteGoCafe = Utils.findRequiredViewAsType(source, R.id.cafe_create_complete_go_cafe, "field 'cafeCreateCompleteGoCafe'", LinearLayout.class);
		target.cafeCreateCompleteInviteKakaotalk = Utils.findRequiredViewAsType(source, R.id.cafe_create_complete_invite_kakaotalk, "field 'cafeCreateCompleteInviteKakaotalk'", LinearLayout.class);
		target.cafeCreateCompleteInviteSms = Utils.findRequiredViewAsType(source, R.id.cafe_create_complete_invite_sms, "field 'cafeCreateCompleteInviteSms'", LinearLayout.class);
		target.cafeCreateCompleteCafeName = Utils.findRequiredViewAsType(source, R.id.cafe_create_complete_cafe_name, "field 'cafeCreateCompleteCafeName'", TextView.class);
		target.cafeCreateCompleteCafeUrl = Utils.findRequiredViewAsType(source, R.id.cafe_create_complete_cafe_url, "field 'cafeCreateCompleteCafeUrl'", TextView.class);
		target.cafeCreateCompleteLayout = Utils.findRequiredViewAsType(source, R.id.cafe_create_complete_layout, "field 'cafeCreateCompleteLayout'", FrameLayout.class);
		target.cafeName = Utils.findRequiredViewAsType(source, R.id.create_cafe_name, "field 'cafeName'", EditText.class);
		target.cafeNameSuggest = Utils.findRequiredViewAsType(source, R.id.create_cafe_name_suggest, "field 'cafeNameSuggest'", TextView.class);
		target.cafeNameCharCounter = Utils.findRequiredViewAsType(source, R.id.create_cafe_name_char_counter, "field 'cafeNameCharCounter'", TextView.class);
		// Plain findRequiredView returns a generic View, so these wrapper fields accept any view
		// class without a type check.
		target.cafeAddressWrapper = Utils.findRequiredView(source, R.id.create_cafe_address_wrapper, "field 'cafeAddressWrapper'");
		target.cafeNameWrapper = Utils.findRequiredView(source, R.id.create_cafe_name_wrapper, "field 'cafeNameWrapper'");
		target.cafeAddress = Utils.findRequiredViewAsType(source, R.id.create_cafe_address, "field 'cafeAddress'", EditText.class);
		target.cafeAddressSuggest = Utils.findRequiredViewAsType(source, R.id.create_cafe_address_suggest, "field 'cafeAddressSuggest'", TextView.class);
		target.cafeAddressCharCounter = Utils.findRequiredViewAsType(source, R.id.create_cafe_address_char_counter, "field 'cafeAddressCharCounter'", TextView.class);
		target.needConfirmJoin = Utils.findRequiredViewAsType(source, R.id.create_need_confirm_join, "field 'needConfirmJoin'", RelativeLayout.class);
		// The checked indicators for the two join options are also bound as generic views,
		// separate from their RelativeLayout rows.
		target.needCafeJoinConfirmChecked = Utils.findRequiredView(source, R.id.create_need_confirm_join_checked, "field 'needCafeJoinConfirmChecked'");
		target.directCafeJoin = Utils.findRequiredViewAsType(source, R.id.create_direct_cafe_join, "field 'directCafeJoin'", RelativeLayout.class);
		target.directCafeJoinChecked = Utils.findRequiredView(source, R.id.create_direct_cafe_join_checked, "field 'directCafeJoinChecked'");
		target.legalAcceptWrapper = Utils.findRequiredView(source, R.id.create_private_legal_accept_wrapper, "field 'legalAcceptWrapper'");
		target.privateDutyAccept = Utils.findRequiredViewAsType(source, R.id.create_private_duty_accept, "field 'privateDutyAccept'", CheckBox.class);
		target.termsAccept = Utils.findRequiredViewAsType(source, R.id.create_terms_accept, "field 'termsAccept'", CheckBox.class);
		target.createBtn = Utils.findRequiredViewAsType(source, R.id.create_create_btn, "field 'createBtn'", FrameLayout.class);
		target.scrollWrapper = Utils.findRequiredViewAsType(source, R.id.create_scrollview, "field 'scrollWrapper'", ScrollView.class);
		// background is the scroll view's inner content view, not the ScrollView bound just above.
		target.background = Utils.findRequiredView(source, R.id.create_scrollview_inner, "field 'background'");
		target.cafeNameClear = Utils.findRequiredViewAsType(source, R.id.create_cafe_name_clear, "field 'cafeNameClear'", ImageView.class);
		target.cafeAddressClear = Utils.findRequiredViewAsType(source, R.id.create_cafe_address_clear, "field 'cafeAddressClear'", ImageView.class);
		target.cafePrivateDutyLink = Utils.findRequiredViewAsType(source, R.id.create_private_duty_link, "field 'cafePrivateDutyLink'", TextView.class);
		target.cafeTermsLink = Utils.findRequiredViewAsType(source, R.id.create_terms_link, "field 'cafeTermsLink'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copied to a local so the field can be cleared before the view fields are released.
		CreateCafeViewImpl target = this.target;
		// A second unbind finds target already null and fails here instead of nulling the fields
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so that the guard catches any later call, even if this one is
		// interrupted.
		this.target = null;

		// All 29 fields assigned in the constructor are nulled here, so the screen object no
		// longer holds the view hierarchy after unbinding.
		target.createProgress = null;
		target.cafeCreateCompleteGoCafe = null;
		target.cafeCreateCompleteInviteKakaotalk = null;
		target.cafeCreateCompleteInviteSms = null;
		target.cafeCreateCompleteCafeName = null;
		target.cafeCreateCompleteCafeUrl = null;
		target.cafeCreateCompleteLayout = null;
		target.cafeName = null;
		target.cafeNameSuggest = null;
		target.cafeNameCharCounter = null;
		target.cafeAddressWrapper = null;
		target.cafeNameWrapper = null;
		target.cafeAddress = null;
		target.cafeAddressSuggest = null;
		target.cafeAddressCharCounter = null;
		target.needConfirmJoin = null;
		target.needCafeJoinConfirmChecked = null;
		target.directCafeJoin = null;
		target.directCafeJoinChecked = null;
		target.legalAcceptWrapper = null;
		target.privateDutyAccept = null;
		target.termsAccept = null;
		target.createBtn = null;
		target.scrollWrapper = null;
		target.background = null;
		target.cafeNameClear = null;
		target.cafeAddressClear = null;
		target.cafePrivateDutyLink = null;
		target.cafeTermsLink = null;
	}
}
