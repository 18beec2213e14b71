/*
 * Passes an IdentityLongMapper, a SegmentSearcher, j, j + 1 and j2, plus fixed values, to
 * CacheBase.
 */
package unnamed;

public final class PlaybackSchedule extends CacheBase {
    public PlaybackSchedule(ResponseHeaders responseHeaders, long j, long j2, int i, int i2) {
        super(new IdentityLongMapper(), new SegmentSearcher(i, responseHeaders, 112800), j, j + 1, 0L, j2, 188L, 940);
    }
}
