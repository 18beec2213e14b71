package unnamed;

// Handles navigation bar visibility
public interface NavigationBarController {
    /**
     * Both methods return nothing, so callers cannot observe the resulting visibility.
     */
    public abstract void hideNavigationBar();
    public abstract void showNavigationBar();
}
