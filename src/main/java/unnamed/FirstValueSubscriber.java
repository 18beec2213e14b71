/*
 * Subscriber that keeps the first non-null value, then disposes the subscription and counts down.
 * An error is recorded only when no value has arrived yet, but it always counts down.
 */
package unnamed;

public final class FirstValueSubscriber extends CountDownSubscriber {
    @Override
    public void onError(Throwable th) {
        if (this.value == null) {
            this.error = th;
        }
        countDown();
    }

    @Override
    public void onNext(Object obj) {
        // A null item leaves value unset, so nothing is disposed or counted down, and a later item
        // can still be taken.
        if (this.value == null) {
            this.value = obj;
            this.subscription.dispose();
            countDown();
        }
    }
}
