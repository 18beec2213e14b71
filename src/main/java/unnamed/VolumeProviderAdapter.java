/*
 * Bridges platform VolumeProvider events to a callback, passing adjustment directions and absolute
 * volume requests on unchanged.
 */
package unnamed;

import android.media.VolumeProvider;

public final class VolumeProviderAdapter extends VolumeProvider {
    /**
     * At runtime this must be an AdjustableVolumeCallback, because both overrides cast to it and
     * throw ClassCastException otherwise.
     */
    public final VolumeCallback callback;

    public VolumeProviderAdapter(int volumeControl, int maxVolume, int currentVolume, VolumeCallback callback) {
        super(volumeControl, maxVolume, currentVolume);
        this.callback = callback;
    }

    @Override
    public void onAdjustVolume(int direction) {
        ((AdjustableVolumeCallback) this.callback).onAdjustVolume(direction);
    }

    @Override
    public void onSetVolumeTo(int volume) {
        ((AdjustableVolumeCallback) this.callback).onSetVolumeTo(volume);
    }
}
