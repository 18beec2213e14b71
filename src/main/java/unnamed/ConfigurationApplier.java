/*
 * A result callback that takes a Builder and copies the playback state held in its PlaybackInfo
 * into that builder.
 */
package unnamed;

public final class ConfigurationApplier implements ResultCallback10 {
  public final PlaybackInfo config;

  public ConfigurationApplier(PlaybackInfo playbackInfo) {
    this.config = playbackInfo;
  }

  @Override
  public final void onResult(Object obj) {
    // The result must be a Builder, or the cast throws ClassCastException.
    Builder builder = (Builder) obj;
    int value = Constants2.VALUE;
    builder.setPlaybackState(this.config.playbackState);
  }
}
