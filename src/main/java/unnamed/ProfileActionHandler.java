/*
 * Result callback for the cafe profile presenter, where kind picks the outcome it handles: 0
 * loaded profile info, 1 a failed info load, 2 a finished request, 3 an error passed to
 * showJoinException, and any other value a failed favorite action. Every branch but kind 2 first
 * returns early when the view reports isNotValidate. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.RequestResult;

public final class ProfileActionHandler implements Function1 {

    public final int kind;
    public final CafeProfilePresenter presenter;

    public ProfileActionHandler(CafeProfilePresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        CafeProfilePresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                CafeProfileInfo info = (CafeProfileInfo) arg;
                info.getClass();
                CafeProfileView view = presenter.view;
                if (view.isNotValidate()) return Unit.INSTANCE;
                view.setQualification(info.getRegcondDesc());
                view.hideProgress();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Throwable) arg).getClass();
                CafeProfileView view = presenter.view;
                if (view.isNotValidate()) return Unit.INSTANCE;
                // On failure the qualification text is cleared and hidden before the progress
                // indicator is removed.
                view.setQualification("");
                view.setQualificationHide();
                view.hideProgress();
                return Unit.INSTANCE;
            }
            case 2: {
                // The result is not read, and the view's validity is not checked before finishing
                // the activity.
                RequestResult result = (RequestResult) arg;
                presenter.view.finishActivity();
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable throwable = (Throwable) arg;
                CafeProfileView view = presenter.view;
                if (view.isNotValidate()) return Unit.INSTANCE;
                Exception exception = (Exception) ((Object) throwable);
                if (exception != null) view.showJoinException(exception);
                return Unit.INSTANCE;
            }
            default: {
                ((Throwable) arg).getClass();
                CafeProfileView view = presenter.view;
                if (view.isNotValidate()) return Unit.INSTANCE;
                // Guests get the not-a-member toast; members get the generic error toast.
                if (presenter.member.isGuest()) {
                    view.showFavErrorToastBecauseNotMember();
                } else {
                    view.showFavErrorToast();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
