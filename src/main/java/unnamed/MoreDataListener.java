package unnamed;

/**
 * Listener for more data updates
 */
public interface MoreDataListener {

    void onUpdateMoreData(Object data);
}
