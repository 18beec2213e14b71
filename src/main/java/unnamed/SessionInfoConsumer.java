/*
 * Result callback that casts the result to a Builder and reports the target's current
 * play-when-ready flag and playback state through onPlayerStateChanged.
 */
package unnamed;

public final class SessionInfoConsumer implements ResultCallback10 {

    public final PlaybackInfo target;

    public SessionInfoConsumer(PlaybackInfo target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        Builder builder = (Builder) obj;
        boolean playWhenReady = this.target.playWhenReady;
        int playbackState = this.target.playbackState;
        int defaultState = Constants2.DEFAULT_STATE;
        builder.onPlayerStateChanged(playWhenReady, playbackState);
    }
}
