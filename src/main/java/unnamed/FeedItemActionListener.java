package unnamed;

/**
 * The two choices of a feed row's more menu.
 */
public interface FeedItemActionListener {
    void onClickDeleteFromMyFeed();

    void onClickUnsubscribe();
}
