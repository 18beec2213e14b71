/*
 * Forwards each buffer callback, with its long value and byte window, to BufferDispatch aimed at
 * the session's sink, which is read afresh on each call.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class LongEventForwarder implements BufferCallback {
    public final BufferSession session;

    public LongEventForwarder(BufferSession session) {
        this.session = session;
    }

    @Override
    public final void onBuffer(long j, ParsableByteArray byteBufferWindow) {
        BufferDispatch.dispatch(j, byteBufferWindow, this.session.sink);
    }
}
