/*
 * Stream holder whose close reports completion to the stored BodyExchange instead of running the
 * inherited close.
 */
package unnamed;

public final class BodyCompletionSink extends WebSocketSession.Streams {
    public final BodyExchange bodySink;

    public BodyCompletionSink(SourceStream exchangeCodec, SinkStream streamAllocation, BodyExchange bodySink) {
        super(true, exchangeCodec, streamAllocation);
        this.bodySink = bodySink;
    }

    @Override
    public void close() {
        // The superclass close is not called here; the arguments -1L, true, true and null are
        // passed as they stand.
        this.bodySink.bodyComplete(-1L, true, true, null);
    }
}
