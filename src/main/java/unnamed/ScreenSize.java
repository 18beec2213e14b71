/*
 * Reports the screen's height and width in pixels.
 */
package unnamed;

public interface ScreenSize {
    int getHeightPixels();
    int getWidthPixels();
}
