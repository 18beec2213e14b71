package unnamed;

/**
 * A match needs both checks to pass, evaluated in order.
 */
public abstract class TwoStageFilter {
    public final SampleTrack sampleTrack;

    public TwoStageFilter(SampleTrack sampleTrack) {
        this.sampleTrack = sampleTrack;
    }

    public abstract boolean checkPrimary(ByteBufferWindow byteBufferWindow);

    public abstract boolean checkTimed(ByteBufferWindow byteBufferWindow, long value);

    public final boolean matches(ByteBufferWindow byteBufferWindow, long value) {
        // Short-circuits: checkTimed is never called when checkPrimary fails.
        return checkPrimary(byteBufferWindow) && checkTimed(byteBufferWindow, value);
    }
}
