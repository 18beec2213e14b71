/*
 * Single-method contract for an effect that runs on pause or on dispose.
 */
package unnamed;

public interface PauseOrDisposeEffect {
    void runPauseOrOnDisposeEffect();
}
