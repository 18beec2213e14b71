/*
 * Declares the view side of the cafe creation screen. The presenter handed over through
 * setPresenter drives progress, validation and API error messages, name and address suggestions,
 * keyboard, focus and navigation through these callbacks. It also reads the entered cafe name,
 * address and join type, and reads or sets the two agreement checkboxes, through the getters and
 * setters.
 */
package unnamed;

import net.daum.android.cafe.model.create.CreateResult;

public interface CreateCafeView {
	void showProgress();

	void hideProgress();

	void setPresenter(CreationRequester presenter);

	void unverifiedUser();

	void showCreateResult(CreateResult cafeAlterName);

	void showProvisionConfirm(boolean clearAgree);

	void showDialogEmailAccountUser();

	void showCafeNameSuggest(String suggest);

	void showCafeAddressSuggest(String suggest);

	void toast(String text);

	void onCafeNameEmpty();

	void onCafeAddressEmpty();

	void onCafeNameApiError(String e);

	void onCafeAddressApiError(String e);

	void scrollToFocus();

	void focusCafeAddressEdit();

	void focusCafeNameEdit();

	void showCafeAddressLastDotIsInvalid();

	void showCafeNameSuggestBanned();

	void onBackPressed();

	void onAddressNotValid();

	void onNotAcceptProvision();

	void onNotAcceptPrivateDuty();

	void hideSoftKeyboard();

	void finish();

	/** The screen's activity, for the pages and apps the presenter opens. */
	android.app.Activity getHostActivity();

	String getCafeName();

	String getCafeAddress();

	/** The chosen join type's one-letter code ("D" direct, "A" with approval). */
	String getJoinTypeCode();

	/** True selects direct join. */
	void updateJoinType(boolean isNoApprovalNeeded);

	boolean isProvisionChecked();

	void setProvisionChecked(boolean checked);

	boolean isPrivateDutyChecked();

	void setPrivateDutyChecked(boolean checked);
}
