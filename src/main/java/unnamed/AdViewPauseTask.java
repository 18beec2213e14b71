/*
 * Runnable that pauses the held view's controller, catching an IllegalStateException from pause
 * and passing it to the error reporter for the view's context.
 */
package unnamed;

public final class AdViewPauseTask implements Runnable {
    public final BaseView adView;

    public AdViewPauseTask(BaseView baseView) {
        this.adView = baseView;
    }

    @Override
    public final void run() {
        BaseView baseView = this.adView;
        try {
            baseView.controller.pause();
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(baseView.getContext()).report(e, "BaseAdView.pause");
        }
    }
}
