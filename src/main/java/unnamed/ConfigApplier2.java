/*
 * Callback that, on zza, treats its argument as a Builder and calls its zzp with the stored
 * PlaybackInfo's zzo.
 */
package unnamed;

public final class ConfigApplier2 implements ResultCallback10 {
    public final PlaybackInfo config;

    public ConfigApplier2(PlaybackInfo config) {
        this.config = config;
    }

    @Override
    public final void zza(Object obj) {
        int ignored = Constants2.zzd;
        ((Builder) obj).zzp(this.config.zzo);
    }
}
