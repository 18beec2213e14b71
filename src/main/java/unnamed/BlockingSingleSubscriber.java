/*
 * Keeps the latest onNext value; onError drops it, stores the throwable, then calls countDown.
 */
package unnamed;

public final class BlockingSingleSubscriber extends BlockingSubscriber {
    @Override
    public void onError(Throwable th) {
        this.value = null;
        this.error = th;
        countDown();
    }

    @Override
    public void onNext(Object obj) {
        this.value = obj;
    }
}
