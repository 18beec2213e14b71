/*
 * Callback that, given a PlayerEventListener, calls onStreamStarted with the PositionInfo and slot
 * captured at construction.
 */
package unnamed;

public final class SinkWriter implements ResultCallback10 {

    public final PositionInfo sink;
    public final int slot;


    public SinkWriter(PositionInfo positionInfo, int i) {
        this.sink = positionInfo;
        this.slot = i;
    }

    @Override
    public final void onResult(Object listener) {
        ((PlayerEventListener) listener).onStreamStarted(this.sink, this.slot);
    }
}
