/*
 * Remembers which socket identifiers last failed, so callers can postpone them until a later
 * success clears them; every method locks the tracker instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ConnectionTracker {

    /**
     * Adding an identifier that is already present changes nothing.
     */
    public final LinkedHashSet<SocketIdentifier> failedItems = new LinkedHashSet<SocketIdentifier>();

    public final synchronized void connected(SocketIdentifier socketIdentifier) {
        this.failedItems.remove(socketIdentifier);
    }

    public final synchronized void failed(SocketIdentifier socketIdentifier) {
        this.failedItems.add(socketIdentifier);
    }

    public final synchronized boolean shouldPostpone(SocketIdentifier socketIdentifier) {
        return this.failedItems.contains(socketIdentifier);
    }
}
