/*
 * Callbacks the presenter uses to drive the screen. They show progress, toasts and the creation
 * result, report which form field failed, show server suggestions or dialogs, move focus, and
 * close the screen.
 */
package net.daum.android.cafe.activity.createcafe;

import net.daum.android.cafe.model.create.CreateResult;

public interface CreateCafeView {

	void setPresenter(CreateCafePresenter createCafePresenter);

	void finish();

	void toast(String message);

	void showCreateResult(CreateResult result);

	void hideSoftKeyboard();

	void showCafeNameSuggest(String suggestName);

	void showCafeAddressSuggest(String suggestName);

	void focusCafeName();

	void focusCafeAddressEdit();

	void showCafeNameSuggestBanned();

	void showDialogEmailAccountUser();

	void unverifiedUser();

	void onCafeAddressEmpty();

	void onAddressNotVaild();

	void onCafeNameEmpty();

	void onNotAcceptPrivateDuty();

	void onNotAcceptProvision();

	void showProgress();

	void hideProgress();

	/**
	 * Receives true when the user has not yet agreed and the confirmation must be shown.
	 */
	void showProvisionConfirm(boolean showConfirm);

	void scrollToFocus();

    void onBackPressed();
}
