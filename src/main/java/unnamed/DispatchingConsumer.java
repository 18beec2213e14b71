/*
 * Forwards the stored dispatcher and payload to onLoadCanceled on each result, which must be a
 * PlayerEventListener or the cast fails.
 */
package unnamed;

public final class DispatchingConsumer implements ResultCallback10 {

    public final PositionInfo dispatcher;
    public final Payload payload;

    public DispatchingConsumer(PositionInfo dispatcher, Payload payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void onResult(Object result) {
        ((PlayerEventListener) result).onLoadCanceled(this.dispatcher, this.payload);
    }
}
