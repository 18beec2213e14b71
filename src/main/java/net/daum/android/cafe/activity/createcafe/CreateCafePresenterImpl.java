/*
 * Drives the create-cafe screen. On construction it asks the server whether the terms were already
 * agreed, and the view shows the confirmation only when they were not. A submit first runs a local
 * form check, then calls the generate endpoint through the RetrofitManager. Success and failure
 * are both turned into calls on the view, and known server result codes select a specific hint or
 * dialog.
 */
package net.daum.android.cafe.activity.createcafe;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.util.CafeStringUtil;

public class CreateCafePresenterImpl implements CreateCafePresenter {
	private final CreateCafeView createCafeView;
	private CreateCafeApi createCafeApi;
	private RetrofitManager retrofitManager;

	public CreateCafePresenterImpl(CreateCafeView createCafeView,
	                               RetrofitManager retrofitManager,
								   CreateCafeApi createCafeApi) {
		this.createCafeView = createCafeView;
		this.retrofitManager = retrofitManager;
		this.createCafeApi = createCafeApi;
		// The provision request starts as soon as the presenter exists, so the view must be ready
		// to receive callbacks before this constructor is called.
		checkProvision();
	}

	private void checkProvision() {
		retrofitManager.subscribe(createCafeApi.checkProvisionAgree(), result -> {
					boolean agreed = result.getUserProvision().isAgreed();
					createCafeView.showProvisionConfirm(!agreed);
				}
				, e -> createCafeView.finish());
	}

	private void requestCreate(String cafeName, String cafeAddress, String joinType) {
		createCafeView.showProgress();
		// The address is passed as the path group code and the name as grpname, matching
		// CreateCafeApi's parameter order.
		retrofitManager.subscribe(createCafeApi.createCafe(cafeAddress, cafeName, joinType),
				result -> {
					// On success the progress indicator is not hidden here; only the not-ok branch
					// and onCreateFailure hide it.
					if (result.isResultOk()) {
						createCafeView.showCreateResult(result);
					} else {
						createCafeView.hideProgress();
						createCafeView.toast(result.getResultMessage());
					}
				}, e -> onCreateFailure((Exception) e));
	}

	@Override
	public void requestCreate(String cafeName, String cafeAddress, String joinType, boolean acceptedProvision,
							  boolean acceptedPrivateDuty) {
		// Nothing is sent unless every check passes; a failed check has already told the view
		// which field is wrong.
		if (verifyForm(cafeName, cafeAddress, acceptedProvision, acceptedPrivateDuty)) {
			requestCreate(cafeName, cafeAddress, joinType);
		}
	}

	private boolean verifyForm(String cafeName, String cafeAddress, boolean acceptedProvision,
							   boolean acceptedPrivateDuty) {
		// Checks run in a fixed order and only the first failure is reported. For example, an
		// empty name with an unaccepted provision reports only onCafeNameEmpty.
		boolean valid = false;
		if (CafeStringUtil.isEmpty(cafeName)) {
			createCafeView.onCafeNameEmpty();

		} else if (CafeStringUtil.hasNotAcceptedCharacter(cafeAddress)) {
			createCafeView.onAddressNotVaild();

		} else if (CafeStringUtil.isEmpty(cafeAddress.trim())) {
			createCafeView.onCafeAddressEmpty();

		} else if (!acceptedPrivateDuty) {
			createCafeView.onNotAcceptPrivateDuty();

		} else if (!acceptedProvision) {
			createCafeView.onNotAcceptProvision();

		} else {
			valid = true;
		}

		// Every failed check ends with scrollToFocus, so the view can bring the offending field
		// into sight.
		if(!valid) {
			createCafeView.scrollToFocus();
		}

		return valid;
	}

	/**
	 * Progress is hidden first, whatever the error, so the form becomes usable again.
	 */
	private void onCreateFailure(Exception e) {
		createCafeView.hideProgress();
		if (e instanceof NestedCafeException) {
			NestedCafeException nestedException = (NestedCafeException) e;
			String resultCode = nestedException.getNestException().getResultCode();
			String resultMessage = nestedException.getNestException().getResultMessage();
			// Only a NestedCafeException carries a server result code; each listed code maps to a
			// name or address suggestion, a dialog, or an unverified-user flow, and any other code
			// falls back to a toast of the exception message.
			if ("10010".equals(resultCode) || "10006".equals(resultCode)) {
				createCafeView.focusCafeName();
				createCafeView.showCafeNameSuggestBanned();

			} else if ("10005".equals(resultCode)) {
				// The suggestion text is the server's result message; codes 10005, 10009 and 10026
				// take this same path.
				createCafeView.showCafeNameSuggest(resultMessage);
				createCafeView.focusCafeName();

			} else if ("20065".equals(resultCode)) {
				createCafeView.showDialogEmailAccountUser();

			} else if ("10002".equals(resultCode)) {
				createCafeView.showCafeAddressSuggest(resultMessage);
				createCafeView.focusCafeAddressEdit();

			}  else if ("20022".equals(resultCode)) {
				createCafeView.unverifiedUser();

			} else if ("10009".equals(resultCode)) {
				createCafeView.showCafeNameSuggest(resultMessage);
				createCafeView.focusCafeName();

			} else if ("10026".equals(resultCode)) {
				createCafeView.showCafeNameSuggest(resultMessage);
				createCafeView.focusCafeName();

			} else {
				createCafeView.toast(e.getMessage());
			}
		} else {
			createCafeView.toast(e.getMessage());
		}
	}
}
