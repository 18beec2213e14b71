package unnamed;

/**
 * Implementations receive each change between foreground and background.
 */
public interface BackgroundStateListener2 {

    /**
     * The app background state has changed
     * @param isActivityInBackground The current background state of the app (true for background, false for foreground)
     */
    void onBackgroundStateChanged(boolean isActivityInBackground);

}
