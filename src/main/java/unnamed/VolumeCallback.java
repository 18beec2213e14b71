package unnamed;

/**
 * Receives volume requests, either as a relative adjustment or an absolute level.
 */
public interface VolumeCallback {
    void onAdjustVolume(int direction);

    void onSetVolumeTo(int volume);
}
