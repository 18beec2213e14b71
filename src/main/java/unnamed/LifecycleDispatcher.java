/*
 * Turns lifecycle calls into notifyObservers broadcasts of shared notifier singletons. The started
 * flag, set by resume or by the first stop, is guarded by synchronized methods, so only the first
 * stop without a prior resume sends InitialStopEventNotifier.
 */
package unnamed;

import java.util.Set;

public final class LifecycleDispatcher extends AdEventDispatcherBase {
    public boolean started;

    public LifecycleDispatcher(Set<AdEventObserver> set) {
        super(set);
    }

    public final void dispatchOnCreate() {
        notifyObservers(CreateEventNotifier.instance);
    }

    public final void dispatchOnStart() {
        notifyObservers(StartEventNotifier.instance);
    }

    public final synchronized void dispatchOnResume() {
        notifyObservers(VideoStartNotifier.instance);
        this.started = true;
    }

    // Sends the initial event first if it has not been sent yet
    public final synchronized void dispatchOnStop() {
        if (!this.started) {
            notifyObservers(InitialStopEventNotifier.instance);
            this.started = true;
        }
        notifyObservers(StopEventNotifier.instance);
    }
}
