/*
 * Copies the playing state from the captured PlaybackInfo into the Builder given to onResult. The
 * result must be a Builder or the cast throws.
 */
package unnamed;

public final class ValueBinder implements ResultCallback {
    public final PlaybackInfo playbackInfo;

    public ValueBinder(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    @Override
    public final void onResult(Object object) {
        Builder builder = (Builder) object;
        PlaybackInfo playbackInfo = this.playbackInfo;
        int version = Constants2.VERSION;
        builder.setPlaying(playbackInfo.isPlaying());
    }
}
