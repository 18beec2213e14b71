/*
 * Waits to call replay on the source until call runs, so each call returns whatever replay
 * produces at that moment.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ReplayCallable3 implements Callable<ConnectableStream> {
    public final Observable2 source;

    public ReplayCallable3(Observable2 source) {
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final ConnectableStream call() {
        return this.source.replay();
    }
}
