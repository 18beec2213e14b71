package unnamed;

/**
 * Callback fired when a login action is clicked.
 */
public interface LoginClickListener {
    void onLoginClick();
}
