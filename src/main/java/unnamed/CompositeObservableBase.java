/*
 * Base observable that, given source observables, registers one shared forwarder on each so their
 * property changes are relayed to this object.
 */
package unnamed;

public abstract class CompositeObservableBase
extends ObservableObject {
    public CompositeObservableBase() {
    }

    public CompositeObservableBase(PropertyObservable ... observables) {
        if (observables != null) {
            // Null or empty input creates no forwarder and registers nothing.
            if (observables.length == 0) {
                return;
            }
            // A single forwarder instance serves all sources.
            PropertyChangeForwarder forwarder = new PropertyChangeForwarder(this);
            int i = 0;
            while (i < observables.length) {
                observables[i].addOnPropertyChangedCallback(forwarder);
                ++i;
            }
        }
    }
}
