package unnamed;

/**
 * Listener of EmoticonPullToRefreshLayout: told when a pull starts a refresh, with the direction
 * pulled (EmoticonPullToRefreshLayout.DIRECTION_TOP or DIRECTION_BOTTOM).
 */
public interface RefreshListener {
    void onRefresh(int direction);
}
