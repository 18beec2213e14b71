/*
 * Callback interface for a cheer-up: it starts, ends with a heart count, and can hit a heart
 * limit.
 */
package unnamed;

public interface CheerUpListener {
    void onStartCheerUp();
    void onEndCheerUp(int heartCount);
    void onReachLimitedHeartCount();
}
