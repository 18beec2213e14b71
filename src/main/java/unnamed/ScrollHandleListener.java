/*
 * Callbacks for grabbing and releasing a scroll handle and for the start and finish of a scroll.
 */
package unnamed;

public interface ScrollHandleListener {
    void onHandleGrabbed();

    void onHandleReleased();

    void onScrollFinished();

    void onScrollStarted();
}
