/*
 * Adapts an Observer to a runnable whose run signals completion to that observer.
 */
package unnamed;

public final class CompleteRunnable implements ActionRunnable4 {
    public final Observer completer;

    public CompleteRunnable(Observer observer) {
        this.completer = observer;
    }

    @Override
    public void run() {
        this.completer.onComplete();
    }
}
