/*
 * Error callback that turns loading off and shows the presenter view's no-data error.
 */
package unnamed;

public final class LoadErrorConsumer implements Consumer4 {
    public final Presenter presenter;

    @Override
    public void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException here.
        accept((Throwable) obj);
    }

    public LoadErrorConsumer(Presenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Throwable e) {
        LoadView view = this.presenter.view;
        view.showLoading(false);
        view.nodataError();
    }
}
