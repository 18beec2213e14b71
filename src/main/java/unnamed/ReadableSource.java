/*
 * Declares readiness, reset, reading a sample into a buffer with flags, and skipping to a
 * position.
 */
package unnamed;

public interface ReadableSource {
    public boolean isReady();

    public void reset();

    public int readSample(PairHolder holder, SampleBuffer buffer, int flags);

    public int skipTo(long position);
}
