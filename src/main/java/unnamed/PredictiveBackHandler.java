/*
 * Callbacks for a back gesture: start, progress updates, cancellation and final invocation.
 */
package unnamed;

public interface PredictiveBackHandler {

    void handleBackInvoked();

    void startBackProgress(BackProgressEvent backEvent);

    void updateBackProgress(BackProgressEvent backEvent);

    void cancelBackProgress();

}
