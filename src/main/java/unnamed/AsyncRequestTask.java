/*
 * Holds a request and its payload until call runs, then sends both through the owner's client with
 * a null second argument; call always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AsyncRequestTask implements Callable {
    public final RequestDispatcher owner;
    public final RemoteRequest request;
    public final byte[] payload;

    public AsyncRequestTask(RequestDispatcher owner, RemoteRequest request, byte[] payload) {
        this.owner = owner;
        this.request = request;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        owner.client.send(request, null, payload);
        return null;
    }
}
