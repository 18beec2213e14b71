package unnamed;

/**
 * The most recently created activity that listens for the app stop, kept by ActivityTracker.
 */
public final class CurrentActivityHolder {
    public static volatile AppStopListener activity;

    private CurrentActivityHolder() {
    }
}
