/*
 * Routes results of the cafe-creation flow to the presenter's view, with type choosing the
 * reaction. Type 0 handles a CreateResult, 1 handles an Exception, 2 handles a CreatorCheckResult,
 * and any other value finishes the view. Each call reads presenter.view at that moment.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.create.CreateResult;
import net.daum.android.cafe.model.create.CreatorCheckResult;

public final class CreateResultConsumer implements Consumer {
    /**
     * Set once at construction. accept casts obj according to it, so a payload of the wrong type
     * throws ClassCastException.
     */
    public final int type;
    public final CreateCafePresenter presenter;

    public CreateResultConsumer(CreateCafePresenter createCafePresenter, int type) {
        this.type = type;
        this.presenter = createCafePresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        CreateCafePresenter createCafePresenter = this.presenter;
        switch (i) {
            case 0: {
                CreateResult it2 = (CreateResult) obj;
                boolean resultOk = it2.isResultOk();
                CreateCafeView createCafeView = createCafePresenter.view;
                // A failed result shows its server message as a toast instead of the result
                // screen.
                if (resultOk) {
                    createCafeView.showCreateResult(it2);
                } else {
                    createCafeView.toast(it2.getResultMessage());
                }
                return;
            }
            case 1: {
                final Exception it3 = (Exception) obj;
                final CreateCafeView createCafeView = createCafePresenter.view;
                // Progress is hidden before any branching, so every error path ends with it
                // hidden.
                createCafeView.hideProgress();
                if (it3 instanceof NestedCafeException) {
                    NestedCafeException nestedCafeException = (NestedCafeException) it3;
                    final String resultCode = nestedCafeException.getNestException().getResultCode();
                    final String resultMessage = nestedCafeException.getNestException().getResultMessage();
                    // These two codes are checked before the switch. Both focus the name field and
                    // show the banned-name suggestion, and resultMessage is not used for them.
                    if (Intrinsics.areEqual("10010", resultCode) || Intrinsics.areEqual("10006", resultCode)) {
                        createCafeView.focusCafeNameEdit();
                        createCafeView.showCafeNameSuggestBanned();
                        return;
                    }
                    // A switch on a null String throws NullPointerException, so a null code skips
                    // the switch and falls through to the generic toast.
                    if (resultCode != null) {
                        switch (resultCode) {
                            case "10002":
                                createCafeView.onCafeAddressApiError(resultMessage);
                                return;
                            case "10005":
                                createCafeView.onCafeNameApiError(resultMessage);
                                return;
                            // Four codes map to the name-field error. Only 10002 maps to the
                            // address error.
                            case "10009":
                                createCafeView.onCafeNameApiError(resultMessage);
                                return;
                            case "10012":
                                createCafeView.onCafeNameApiError(resultMessage);
                                return;
                            case "10026":
                                createCafeView.onCafeNameApiError(resultMessage);
                                return;
                            case "20022":
                                createCafeView.unverifiedUser();
                                return;
                            case "20065":
                                createCafeView.showDialogEmailAccountUser();
                                return;
                            // Codes not listed break out of the switch and reach the toast of the
                            // exception message below.
                            default:
                                break;
                        }
                    }
                    createCafeView.toast(it3.getMessage());
                    return;
                }
                createCafeView.toast(it3.getMessage());
                return;
            }
            case 2: {
                CreatorCheckResult it = (CreatorCheckResult) obj;
                // Confirmation is shown with true when the user has not agreed to the provision,
                // and with false when they have.
                boolean agreed = it.getUserProvision().isAgreed();
                createCafePresenter.view.showProvisionConfirm(!agreed);
                return;
            }
            // obj is ignored here.
            default:
                createCafePresenter.view.finish();
        }
    }
}
