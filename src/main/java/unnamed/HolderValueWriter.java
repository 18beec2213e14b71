/*
 * When the result arrives, this callback updates a PlaybackInfoBuilder with the stored
 * PlaybackInfo's timeline and the index fixed at construction.
 */
package unnamed;

public final class HolderValueWriter implements ResultCallback10 {
    public final PlaybackInfo playbackInfo;
    public final int index;

    public HolderValueWriter(PlaybackInfo playerWrapper, int result) {
        super();
        this.playbackInfo = playerWrapper;
        this.index = result;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a PlaybackInfoBuilder; anything else fails here with
        // ClassCastException.
        PlaybackInfoBuilder builder = (PlaybackInfoBuilder) result;
        int selectedIndex = index;
        int level = Constants2.LEVEL;
        builder.update(playbackInfo.timeline, selectedIndex);
    }
}
