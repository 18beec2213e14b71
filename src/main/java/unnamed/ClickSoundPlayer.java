/*
 * Contract for anything that plays a click sound when asked to.
 */
package unnamed;

public interface ClickSoundPlayer {
    void playClickSound();
}
