/*
 * Callbacks for a displayed ad's load, show, click, pause, resume, close and error.
 */
package unnamed;

public interface AdDisplayListener {
    void onClick();

    void onClose();

    void onError(String str);

    void onLoad();

    void onPause();

    void onResume();

    void onShow();
}
