/*
 * On any error, switches the presenter's view out of its loading state and shows the no-data
 * error. The throwable's content is ignored.
 */
package unnamed;

public final class LoadErrorConsumer2 implements Consumer4 {
    public final LoadingPresenter presenter;

    @Override
    public void accept(Object obj) {
        // Non-Throwable input makes this cast throw ClassCastException.
        accept((Throwable) obj);
    }

    public LoadErrorConsumer2(LoadingPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Throwable th) {
        // The view is read from the presenter at the time of each error.
        LoadingView view = this.presenter.view;
        view.showLoading(false);
        view.nodataError();
    }
}
