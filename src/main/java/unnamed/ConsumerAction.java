/*
 * Callback that, given a listener, passes the stored position, format and writer configuration to
 * that listener's onDownstreamFormatChanged method.
 */
package unnamed;

public final class ConsumerAction implements ResultCallback10 {
    public final PositionInfo positionInfo;
    public final MediaFormat2 messageContext;
    public final WriterConfig writerConfig;

    public ConsumerAction(PositionInfo positionInfo, MediaFormat2 mediaFormat, WriterConfig writerConfig) {
        this.positionInfo = positionInfo;
        this.messageContext = mediaFormat;
        this.writerConfig = writerConfig;
    }

    /**
     * The argument is cast to PlayerEventListener, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public final void onResult(Object listener) {
        ((PlayerEventListener) listener).onDownstreamFormatChanged(this.positionInfo, this.messageContext, this.writerConfig);
    }
}
