/*
 * Wraps a subscriber as a runnable action whose run forwards only to that subscriber's onComplete.
 */
package unnamed;

/**
 * Action to perform when completing.
 */
public final class CompletionRunnable4 implements ActionRunnable4 {
    public final Subscriber completer;

    public CompletionRunnable4(Subscriber completer) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.onComplete();
    }
}
