package unnamed;

/**
 * Single-method callback run with no arguments and no result.
 */
public interface ActionCallback {
    void execute();

    /** Told before a request starts (FavoriteFriendAction); nothing by default. */
    default void onStart() {
    }

    /** Told of a failure the action leaves to the caller (FavoriteFriendAction); nothing by default. */
    default void onFailed(Exception e) {
    }
}
