/*
 * Immutable settings for a channel built from a flow: the upstream flow, extra buffer capacity,
 * the BufferOverflow policy and the coroutine context. All four values are stored as passed, with
 * no checks.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;

public final class FlowChannelConfig {

    public final Flow<Object>     upstream;
    public final int              extraBufferCapacity;
    public final BufferOverflow   onBufferOverflow;
    public final CoroutineContext context;

    public FlowChannelConfig(Flow<Object> upstream, int extraBufferCapacity, BufferOverflow onBufferOverflow, CoroutineContext context) {
        this.upstream            = upstream;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow    = onBufferOverflow;
        this.context             = context;
    }
}
