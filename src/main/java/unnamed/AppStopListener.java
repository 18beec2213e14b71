package unnamed;

/**
 * Told when the whole app leaves the foreground (AppStopNotifier); activities that implement it are
 * tracked as the current one by ActivityTracker.
 */
public interface AppStopListener {
    void onApplicationStop();
}
