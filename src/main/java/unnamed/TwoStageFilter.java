/*
 * Base for a filter bound to a SampleTrack, whose subclasses supply two checks over a
 * ParsableByteArray; matches passes only when both checks pass.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class TwoStageFilter {
    public final SampleTrack sampleTrack;

    public TwoStageFilter(SampleTrack sampleTrack) {
        this.sampleTrack = sampleTrack;
    }

    public abstract boolean checkPrimary(ParsableByteArray byteBufferWindow);

    public abstract boolean checkTimed(ParsableByteArray byteBufferWindow, long value);

    public final boolean matches(ParsableByteArray byteBufferWindow, long value) {
        // The && short-circuits, so checkTimed runs only after checkPrimary returns true, and it
        // sees the array after any reads checkPrimary made.
        return checkPrimary(byteBufferWindow) && checkTimed(byteBufferWindow, value);
    }
}
