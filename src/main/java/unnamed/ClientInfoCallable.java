/*
 * Reads the client holder each time it is called and returns a snapshot pairing its info's client
 * info with whether its error tracker is enabled.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ClientInfoCallable implements Callable
{
    public ClientInfoCallable(ClientHolder source)
    { this.source = source; }

    @Override
    public final Object call()
    {
        ClientHolder h0 = source;
        ErrorTracker tk = h0.tracker;
        return new ClientInfoSnapshot
        (
            h0.info.clientInfo,
            tk.isEnabled()
        );
    }

    public final ClientHolder source;
};
