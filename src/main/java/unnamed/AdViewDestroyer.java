/*
 * Runnable that destroys a view's ad delegate. An IllegalStateException from destroy is reported
 * under the tag "BaseAdView.destroy" instead of escaping, while other exceptions still propagate.
 */
package unnamed;

public final class AdViewDestroyer implements Runnable {
    public final BaseView view;

    public AdViewDestroyer(BaseView baseView) {
        this.view = baseView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseView baseView = this.view;
        try {
            baseView.adDelegate.destroy();
        } catch (IllegalStateException e) {
            ExceptionReporter.getInstance(baseView.getContext()).reportException(e, "BaseAdView.destroy");
        }
    }
}
