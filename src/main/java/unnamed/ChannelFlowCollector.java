/*
 * Adapts a producer scope into a flow collector: each emitted value is handed to the scope's send,
 * so collecting a flow into it fills the channel in emission order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelFlowCollector implements FlowCollector {
    public final ProducerScope channel;

    public ChannelFlowCollector(ProducerScope producerScope) {
        this.channel = producerScope;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Object send = this.channel.send(obj, continuation);
        // Send may suspend while the channel cannot take the value. Returning the suspension
        // marker unchanged lets the caller suspend; otherwise emit finishes with Unit.
        if (send == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return send;
        }
        return Unit.INSTANCE;
    }
}
