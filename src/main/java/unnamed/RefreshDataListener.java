package unnamed;

/**
 * Callback asking the listener to reload its data.
 */
public interface RefreshDataListener {
    void onRequestRefreshData();
}
