/*
 * Stateless shared callback that cancels the DelayedCancelTask it receives; any other argument
 * type fails the cast.
 */
package unnamed;

public final class DelayedCancelInvoker implements Consumer3 {
    public static final DelayedCancelInvoker INSTANCE = new DelayedCancelInvoker();

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        ((DelayedCancelTask) obj).cancel();
    }
}
