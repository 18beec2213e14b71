/*
 * Callback that receives a foreground either as a paint object or as a long color value.
 */
package unnamed;

public interface ForegroundCallback {

    void foreground(ForegroundPaint paint);

    void foreground_8_81llA(long color);
}
