/*
 * A callback told about each new volume, given as a ratio.
 */
package unnamed;

public interface VolumeChangeListener {

    void onVolumeChanged(float volumeRatio);
}
