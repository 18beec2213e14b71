/*
 * Shared stateless adapter that casts each accepted object to CompletionCallback5 and calls its
 * onFinished().
 */
package unnamed;

public final class CompletionCallbackAdapter implements Callback7 {
    public static final CompletionCallbackAdapter INSTANCE = new CompletionCallbackAdapter();

    @Override
    public final void accept(Object obj) {
        ((CompletionCallback5)obj).onFinished();
    }
}
