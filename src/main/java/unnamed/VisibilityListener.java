/*
 * Callback for a component's lifecycle stages, command and message strings with data, readiness,
 * finishing, resizing, release and window visibility changes.
 */
package unnamed;

public interface VisibilityListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onCommand(String command, String data);

    void onMessage(String message, String data);

    void onReady();

    void onFinish();

    void onSizeChanged(int width, int height);

    void onRelease();

    void onWindowVisibilityChanged(int visibility);
}
