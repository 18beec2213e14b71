/*
 * Runs a delegate and logs any Exception instead of letting it escape; Errors still propagate.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
    public final Runnable delegate;
    
    public SafeRunnable(Runnable delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Exception e) {
            LogHelper.e("Executor", "Background execution failure.", e);
        }
    }
}
