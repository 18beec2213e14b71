/*
 * Wraps a SeekMap and forwards every query to it unchanged. Subclasses may override getDurationUs
 * and getSeekPoints, but isSeekable and isLive are final.
 */
package unnamed;

public class DelegatingSeekable implements SeekMap {
    public final SeekMap delegate;

    public DelegatingSeekable(SeekMap seekable) {
        this.delegate = seekable;
    }

    @Override
    public long getDurationUs() {
        return delegate.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return delegate.isSeekable();
    }

    @Override
    public ValuePair getSeekPoints(long timeUs) {
        return delegate.getSeekPoints(timeUs);
    }

    @Override
    public final boolean isLive() {
        return delegate.isLive();
    }
}
