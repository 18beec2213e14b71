/*
 * Listener event that, given a PlaybackListener, sets its suppression reason from the held
 * PlaybackInfo.
 */
package unnamed;

public final class ConfigApplier implements ListenerEvent {
    public final PlaybackInfo config;

    public ConfigApplier(PlaybackInfo config) {
        this.config = config;
    }

    @Override
    public final void onResult(Object o) {
        // The result object must be a PlaybackListener, because it is cast without a check.
        PlaybackListener builder = (PlaybackListener) o;
        int mode = PlaybackDefaults.MODE;
        builder.setSuppressionReason(config.playbackSuppressionReason);
    }
}
