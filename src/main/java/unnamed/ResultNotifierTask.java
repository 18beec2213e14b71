/*
 * A Runnable that hands the value held by the holder's owner to the listener. When there is no
 * owner, it reports failure to the listener instead.
 */
package unnamed;

public final class ResultNotifierTask implements Runnable {
    public final ResultHolder holder;
    public final ResultListener listener;

    public ResultNotifierTask(ResultHolder resultHolder, ResultListener resultListener) {
        this.holder = resultHolder;
        this.listener = resultListener;
    }

    @Override
    public final void run() {
        ResultHolder resultHolder = this.holder;
        ResultListener resultListener = this.listener;
        ScopeOwner outerReference = resultHolder.owner;
        // Without an owner there is nothing to deliver, so only the failure callback runs.
        if (outerReference == null) {
            ((ParseResultNotifier) resultListener).onNotifyListenerFailed();
            return;
        }
        // The listener must really be a ParseResultNotifier. A RuntimeException during delivery
        // first triggers the failure callback and is then rethrown to the caller of run.
        try {
            Object obj = outerReference.value;
            ((ParseResultNotifier) resultListener).notifyListener(obj);
        } catch (RuntimeException runtimeException) {
            ((ParseResultNotifier) resultListener).onNotifyListenerFailed();
            throw runtimeException;
        }
    }
}
