/*
 * Input stream with a one-byte pushback buffer that releases the owner's session when closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class PushbackStreamWrapper extends PushbackInputStream {
    public final ResponseCallback2 owner;

    public PushbackStreamWrapper(ResponseCallback2 owner, InputStream in) {
        this.owner = owner;
        super(in, 1);
    }

    @Override
    public final synchronized void close() throws IOException {
        // The session is released before the underlying stream closes; if release throws, the
        // stream is not closed.
        this.owner.session.release();
        super.close();
    }
}
