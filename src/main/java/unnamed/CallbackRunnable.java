/*
 * Holds a measure listener and registers it with the layout measurer whenever run.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final MeasureListener listener;

    public CallbackRunnable(MeasureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ServiceLocator.getLayoutMeasurer().register(this.listener);
    }
}
