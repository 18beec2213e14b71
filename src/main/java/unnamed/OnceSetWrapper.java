/*
 * Dispatches InitListenerEvent to the target set at most once per instance; the lock makes
 * concurrent first calls dispatch only once.
 */
package unnamed;

import java.util.Set;

public final class OnceSetWrapper extends AdEventDispatcherBase {

    public boolean initialized = false;

    public OnceSetWrapper(Set target) {
        super(target);
    }

    public final synchronized void initOnce() {
        if (!initialized) {
            dispatch(InitListenerEvent.INSTANCE);
            initialized = true;
        }
    }
}
