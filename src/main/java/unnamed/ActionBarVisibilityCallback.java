/*
 * Callbacks for showing or hiding a bar for the system, and for reporting content scrolling,
 * animation and window visibility.
 */
package unnamed;

public interface ActionBarVisibilityCallback {
    void enableContentAnimations(boolean enabled);

    void hideForSystem();

    void onContentScrollStarted();

    void onContentScrollStopped();

    void onWindowVisibilityChanged(int visibility);

    void showForSystem();
}
