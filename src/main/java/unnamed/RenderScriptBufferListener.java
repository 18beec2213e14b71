/*
 * Handles RenderScript buffer-available callbacks. Unless the shared state is closed, it receives
 * the new buffer into the Allocation and posts a Unit signal on the state's buffer channel.
 */
package unnamed;

import kotlin.Unit;

import android.renderscript.Allocation;

public final class RenderScriptBufferListener implements Allocation.OnBufferAvailableListener {
    public final BufferReceiverState state;

    public RenderScriptBufferListener(BufferReceiverState bufferReceiverState) {
        this.state = bufferReceiverState;
    }

    @Override
    public final void onBufferAvailable(Allocation input) {
        boolean closed;
        BufferReceiverState bufferReceiverState = this.state;
        closed = bufferReceiverState.closed;
        // Once the state is closed, new buffers are not received and no signal is sent.
        if (!closed) {
            input.ioReceive();
            ChannelUtils.trySendBlocking(bufferReceiverState.bufferChannel, Unit.INSTANCE);
        }
    }
}
