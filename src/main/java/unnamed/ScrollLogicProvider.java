/*
 * Function0 that polls the event channel once without suspending and returns the received event,
 * or null when nothing can be received. The kind given at construction decides which event type
 * the result is cast to.
 */
package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;
import kotlin.jvm.functions.Function0;

public final class ScrollLogicProvider implements Function0 {
    public final int kind;
    public final EventChannel channel;

    public ScrollLogicProvider(EventChannel receiveChannel, int kind) {
        this.kind = kind;
        this.channel = receiveChannel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EventChannel channel = this.channel;
        // Kind 0 polls a mouse wheel event, any other kind a trackpad event.
        switch (kind) {
            case 0:
                // tryReceive returns at once, and getOrNull gives null for an empty or closed
                // channel. Casting null always succeeds, but an element of the other event type
                // throws ClassCastException.
                return (MouseWheelScrollingLogic.a) ChannelResultHelper.getOrNull_impl(channel.tryReceive_PtdJZtk());
            default:
                return (TrackpadScrollingLogic.a) ChannelResultHelper.getOrNull_impl(channel.tryReceive_PtdJZtk());
        }
    }
}
