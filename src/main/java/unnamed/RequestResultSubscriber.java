/*
 * Drives HotplyBoardPresenter from a request stream. Each item makes the presenter reload its
 * data. An error hides the progress indicator and shows the matching exception code, and
 * completion just hides progress.
 */
package unnamed;

import io.reactivex.subscribers.DisposableSubscriber;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.RequestResult;

public final class RequestResultSubscriber extends DisposableSubscriber {
    public final HotplyBoardPresenter presenter;

    public void onNext(RequestResult t) {
        this.presenter.loadData();
    }

    public RequestResultSubscriber(HotplyBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        HotplyBoardView view = this.presenter.view;
        view.dismissProgress();
        view.showError(ExceptionCode.getExceptionCode((Exception) throwable));
    }

    @Override
    public void onComplete() {
        this.presenter.view.dismissProgress();
    }

    /**
     * The untyped onNext casts the item to RequestResult and forwards it, so any other item type
     * fails the cast.
     */
    @Override
    public void onNext(Object o) {
        onNext((RequestResult) o);
    }
}
