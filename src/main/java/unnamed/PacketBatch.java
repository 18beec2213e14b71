/*
 * Fixed array of trace packets in which only the first fillCount are in use. forEach visits just
 * those, and recycle resets them, empties the batch and returns it to its owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PacketBatch extends Recyclable {
    public volatile int fillCount;
    public final TracePacket[] packets;

    public PacketBatch(TraceOwner traceOwner, TracePacket[] tracePacketArr, int i) {
        super(traceOwner);
        this.packets = tracePacketArr;
        this.fillCount = i;
    }

    public final void forEach(Function1 function1) {
        // fillCount is volatile, so it is read once into a local to keep the loop bound fixed.
        int i = this.fillCount;
        for (int i2 = 0; i2 < i; i2++) {
            function1.invoke(this.packets[i2]);
        }
    }

    @Override
    public void recycle() {
        int i = this.fillCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.packets[i2].reset();
        }
        // Set to zero before release so that a reused batch starts empty.
        this.fillCount = 0;
        getOwner$tracing().release$tracing(this);
    }
}
