package unnamed;

/**
 * Told by KeyboardDetectorLayout when the soft keyboard appears or goes away.
 */
public interface KeyboardDetectorListener {
    void onKeyboardShown();

    void onKeyboardHidden();
}
