/*
 * Stateless shared callback that casts each accepted object to LifecycleListener2 and calls its
 * onStart.
 */
package unnamed;

public final class LifecycleStartCallback implements Callback7 {
    public static final LifecycleStartCallback INSTANCE = new LifecycleStartCallback();

    @Override // unnamed.Callback7
    public final void accept(Object obj) {
        ((LifecycleListener2) obj).onStart();
    }
}
