/*
 * Accepts every callback without acting, and hands out a new ReadBufferOutput for each track zzs
 * requests.
 */
package unnamed;

public final class EmptyEventSink implements ContentHandle {
    @Override
    public final void zzw(SeekMap seekMap) {
    }

    @Override
    public final void zzv() {
    }

    @Override
    public final SampleTrack zzs(
            int id, int type) {
        return new ReadBufferOutput();
    }
}
