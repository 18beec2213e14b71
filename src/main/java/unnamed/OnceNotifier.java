/*
 * Event dispatcher that sends a closing notification to its listener set at most once. Any later
 * calls do nothing.
 */
package unnamed;

import java.util.Set;

public final class OnceNotifier extends AdEventDispatcherBase {
    public boolean notified = false;

    public OnceNotifier(Set set) {
        super(set);
    }

    /**
     * The method is synchronized, so racing callers cannot both dispatch. The flag is set only
     * after dispatch returns, so if dispatch throws, a later call will try again.
     */
    public final synchronized void notifyOnce() {
        if (!this.notified) {
            dispatch(ClosingConsumer.INSTANCE);
            this.notified = true;
        }
    }
}
