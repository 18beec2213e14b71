/*
 * On failure, records the throwable on the signal, marks the signal unsuccessful and passes it to
 * the callback; success does nothing.
 */
package unnamed;

public final class FailureHandler2 implements ResultCallback3 {
    public final AdSignal signal;
    public final AdCallback5 callback;

    public FailureHandler2(AdCallback5 adCallback5, AdSignal adSignal) {
        this.callback = adCallback5;
        this.signal = adSignal;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Both fields are set before handle is called, so the callback sees the error state.
        this.signal.setError(th);
        this.signal.setSuccessful(false);
        this.callback.handle(this.signal);
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
