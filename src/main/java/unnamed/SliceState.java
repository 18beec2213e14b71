/*
 * Holds a TrackGroupList and a caller-supplied flag array, plus two new flag arrays sized to
 * config.length that start all false.
 */
package unnamed;

public final class SliceState {
    public final TrackGroupList config;
    public final boolean[] flags;
    public final boolean[] activeFlags;
    public final boolean[] pendingFlags;

    public SliceState(final TrackGroupList config, final boolean[] flags) {
        this.config = config;
        this.flags = flags;
        this.activeFlags = new boolean[config.length];
        this.pendingFlags = new boolean[config.length];
    }
}
