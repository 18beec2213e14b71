/*
 * Lazily creates one process-wide MainThreadBus around a new Otto Bus. Double-checked locking on a
 * volatile field makes concurrent first callers share that one instance.
 */
package net.daum.android.cafe.external.otto;

import com.squareup.otto.Bus;

public class BusProvider {

	private static volatile MainThreadBus instance;

	// ensure singleton by prevent creation from other classes 
    private BusProvider() {
    }

    public static MainThreadBus getInstance() {
        if (instance == null) {
            synchronized (BusProvider.class) {
                if (instance == null) {
                    instance = new MainThreadBus(new Bus());
                }
            }
        }
        return instance;
    }
}
